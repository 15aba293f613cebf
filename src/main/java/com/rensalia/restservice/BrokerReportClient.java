/*
 * Builds a Retrofit instance that converts with Gson over an OkHttp client with 420-second connect
 * and read timeouts, logging full bodies only when BuildConfig.DEBUG is set.
 */
package com.rensalia.restservice;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.rensalia.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BrokerReportClient {


 /**
  * Overwritten on every call to getBrokerReportClient, so each call returns a newly built instance
  * rather than a cached one.
  */
 private static Retrofit retrofit = null;

    public static  Retrofit getBrokerReportClient() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient httpclient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .readTimeout(420, TimeUnit.SECONDS)
                .connectTimeout(420, TimeUnit.SECONDS)
                .build();

        // The base URL comes from the "rensalia.server" system property and falls back to a fixed
        // default when it is unset.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("rensalia.server", "https://webservices.company.example/"))
                .addConverterFactory(GsonConverterFactory.create()).client(httpclient)

                .build();
        return retrofit;
    }
}
