package com.rensalia.restservice;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.ServerCommunication.ServerLinks;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class RestServicesModule {


    @Provides
    Context getContext(Application application) {
        return application.getApplicationContext();
    }

    @Provides
    Cache caches(Context context) {
        int cacheSize = 3 * 1024 * 1024; // 3 MiB:
        return new Cache(context.getCacheDir(), cacheSize);
    }

    /**
     * Containing the data, which used to handle about the client information
     *
     * @param myCache Caching the data which is obtained from server
     * @param context Launch an Activity, get information about the calling package,identify and access
     *                system-level services, resources
     * @return an OkHttp client
     */
    @Provides
    OkHttpClient getOkHttpClient(Cache myCache, Context context) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        httpLoggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        /*Pin log*/
       CertificatePinner certificatePinner = new CertificatePinner.Builder()
               .add("api.github.com", "sha256/6wJsqVDF8K19zxfLxV5DGRneLyzso9adVdUN/exDacw=")
               .build();
        OkHttpClient okHttpClientForPinning = new OkHttpClient.Builder().certificatePinner(certificatePinner).build();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        try {

            Log.d("okHttpClientForPinning", String.valueOf(okHttpClientForPinning));
        } catch (Exception e) {
            e.printStackTrace();
        }
        /*Pin log end*/
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return true;
            }
        });
        return new OkHttpClient.Builder()
                .cache(myCache)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {

                    @Override
                    public Response intercept(Chain chain) throws IOException {

                        Request request = chain.request();
                        Request req = request.newBuilder().
                                header("xss","X-XSS-Protection: 1; mode=block").
                                        build();
                        return chain.proceed(req);
                    }


                })
                .addInterceptor(httpLoggingInterceptor).build();
    }

    /**
     * Retrieving an instance of interface variable to access the data from server
     *
     * @param okHttpClient contains the information about the client
     * @return and interface contains the information about the communication
     */
    @Provides
    RestInterface getRestInterface(OkHttpClient okHttpClient) {
        Gson gson;
        gson = new GsonBuilder()
                .serializeNulls()
                .create();
        return new Retrofit.Builder()
                .baseUrl(ServerLinks.main_base_url + "OICLWebServiceProvider/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(RestInterface.class);
    }


    /**
     * Check the network connection
     *
     * @param context The object information for the activity
     * @return net or not
     */
    @Provides
    Boolean hasNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

}
