/*
 * Builds one Retrofit instance on first use and returns that same instance on every later call.
 * getService creates the OkHttp client if needed, then a Retrofit whose base URL comes from the
 * api.url system property or a built-in default, with RxJava2 call adapters and scalar and Gson
 * converters. The client applies one timeout value, full-body logging, JSON Accept and
 * Content-Type headers, and then ApiInterceptor.
 */
package app.network;

import android.content.Context;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.app.surod.pom.tokuw.app.ApiInterceptor;

import okhttp3.Request;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {

    private static OkHttpClient httpClient;
    private static Retrofit retrofit;
    /**
     * One value in seconds applied alike to connect, read and write timeouts.
     */
    private static int timeoutSeconds = 60;

    public static Retrofit getService(Context context){
        if (httpClient == null) initClient(context);
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(System.getProperty("api.url", "http://backend.example/AnimeRoomXGetter/API/"));
            builder.client(httpClient);
            // Retrofit tries converters in the order added, so String and primitive bodies go
            // through the scalars converter and all other types fall through to Gson.
            builder.addConverterFactory(ScalarsConverterFactory.create());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create());
            retrofit = builder.build();
        }
        return retrofit;
    }

    private static void initClient(Context context){
        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
        clientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        clientBuilder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);

        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        // Added before the header interceptor, so the logged request does not yet carry the
        // headers added below; BODY level logs full request and response bodies.
        clientBuilder.addInterceptor(loggingInterceptor);

        clientBuilder.addInterceptor(chain -> {
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("Accept", "application/json");
            builder.addHeader("Content-Type", "application/json");
            return chain.proceed(builder.build());
        });

        clientBuilder.addInterceptor(new ApiInterceptor());
        httpClient = clientBuilder.build();
    }
}
