package app.network;

import android.content.Context;

import c.g.a.a.a.g_2;

import com.app.surod.pom.tokuw.app.ApiInterceptor;

import h.b0;
import h.y;

import java.util.concurrent.TimeUnit;

import k.s;
import k.v.a.a_2;
import k.v.b.k_2;

public class ApiClient {

    private static y httpClient;
    private static s retrofit;
    private static int timeoutSeconds = 60;

    public static s getService(Context context){
        if (httpClient == null) initClient(context);
        if (retrofit == null) {
            s.b_2 builder = new s.b_2();
            builder.c("http://backend.example/AnimeRoomXGetter/API/");
            builder.g(httpClient);
            builder.b(k_2.f());
            builder.a(g_2.d());
            builder.b(a_2.f());
            retrofit = builder.e();
        }
        return retrofit;
    }

    private static void initClient(Context context){
        y.b_2 clientBuilder = new y().v();
        clientBuilder.e(timeoutSeconds, TimeUnit.SECONDS);
        clientBuilder.g(timeoutSeconds, TimeUnit.SECONDS);
        clientBuilder.h(timeoutSeconds, TimeUnit.SECONDS);

        h.i0.a_2 loggingInterceptor = new h.i0.a_2();
        loggingInterceptor.e(h.i0.a_2.a_3.BODY);
        clientBuilder.a(loggingInterceptor);

        clientBuilder.a(chain -> {
            b0.a_2 builder = chain.f().h();
            builder.a("Accept", "application/json");
            builder.a("Content-Type", "application/json");
            return chain.c(builder.b());
        });

        clientBuilder.a(new ApiInterceptor());
        httpClient = clientBuilder.c();
    }
}
