/*
 * Holds one lazily built Retrofit instance for the sheep and goat REST service, using Gson
 * conversion and an OkHttp client with basic logging and fixed timeouts. The client getter builds
 * the instance on its first read and caches it in a companion field. setRetofit can replace or
 * clear that field, and after it is cleared the next read rebuilds from BASE_URL with a new
 * OkHttpClient built from the shared builder.
 */
package com.rensalia.restservice.retrofit

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    companion object{
        /**
         * The server root comes from the rensalia.server system property and falls back to the
         * shown host. A property value needs a trailing slash, because the service path is
         * appended to it directly and Retrofit requires base URLs to end in one.
         */
        @JvmField val BASE_URL = System.getProperty("rensalia.server", "https://api.example/") + "ServiceProvider/rest/sheepandgoatpolicy/"
          private var retofit:Retrofit?=null

        fun getRetofit(): Retrofit? {
            return retofit
        }

        fun setRetofit(retrofit: Retrofit?) {
            ApiClient.retofit = retrofit
        }

        /**
         * BASIC logs only the request line and the response status, never headers or bodies.
         */
        private val logger = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

        //okHttpClient
        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            .addInterceptor(logger)
            .callTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        //retrofit client
        val client: Retrofit
            get() {
                if(retofit==null)
                    retofit= Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(httpClient.build())
                        .build()
               return retofit!!
            }
    }


    class NullOnEmptyConverterFactory : Converter.Factory() {
        fun responseBody(
            type: Type?,
            annotations: Array<Annotation?>?,
            retrofit: Retrofit
        ): Converter<ResponseBody?, Any?>? {
            val delegate: Converter<ResponseBody, Any> =
                retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
            // A zero-length body becomes null, and any other body goes to the next converter in
            // Retrofit's chain.
            return Converter<ResponseBody?, Any?> { body ->
                if (body!!.contentLength() == 0L) null else delegate.convert(
                    body
                )
            }
        }
    }

}
