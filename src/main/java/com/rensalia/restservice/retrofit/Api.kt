/*
 * Retrofit service interface for the sheep and goat policy endpoints. The lookup calls send
 * nothing and return the raw ResponseBody for the caller to parse. The premium calculation and the
 * personal details calls post a SheepGoat serialized to JSON. The ear tag lookup sends its number
 * as a query parameter and gets back a Gson JsonArray. The certificate upload is multipart, with a
 * description part and a file part. The paths have no leading slash, so Retrofit appends them to
 * the base URL's path rather than replacing it.
 */
package com.rensalia.restservice.retrofit

import com.google.gson.JsonArray
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.SheepGoat

import javax.ws.rs.Consumes

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface Api {
    /**
     * Every endpoint, including the lookups that send no body, uses POST. Each one sets the JSON
     * Content-Type header except the multipart upload, whose content type Retrofit supplies.
     */
    @Headers("Content-Type: application/json")
    @POST("getSheepAndGoatAnimalTypes")
    fun getanimalType(): Call<ResponseBody?>?

    @Headers("Content-Type: application/json")
    @POST("getSheepAndGoatPurpose")
    fun getSheepAndGoatPurpose(): Call<ResponseBody?>?


    @Headers("Content-Type: application/json")
    @POST("getSheepAndGoatScheme")
    fun getAnimalScheme(): Call<ResponseBody?>?

    @Headers("Content-Type: application/json")
    @POST("getSheepAndGoatOrigins")
    fun getSheepAndGoatOrigin(): Call<ResponseBody?>?

    @Headers("Content-Type: application/json")
    @POST("calculatePremium/")
    fun calculatePremiumSG(@Body sheepGoat: SheepGoat): Call<ResponseBody?>?

    @Headers("Content-Type: application/json")
    @POST("personalDetailsContinue/")
    fun sheepGoatPersonalDetails(@Body sheepGoat: SheepGoat): Call<ResponseBody?>?

    @Headers("Content-Type: application/json")
    @POST("getSheepAndGoatOfficeCode")
    fun earTagNo(@Query("earTagNumber") earTagNumber: String?): Call<JsonArray?>?

    @Headers("Content-Type: application/json")
    @POST("getSheepAndGoatTacColor")
    fun getSheepAndGoatTacColor(): Call<ResponseBody?>?

    @Multipart
    @Consumes("multipart/mixed")
    @POST("uploadHealthCertificate/")
    fun uploadCertificatePhoto(
        @Part("description") description: RequestBody?,
        @Part photo: MultipartBody.Part?
    ): Call<ResponseBody?>?


}
