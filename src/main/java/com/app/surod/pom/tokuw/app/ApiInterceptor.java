/*
 * Passes each request on unchanged and returns the response it gets back.
 */
package com.app.surod.pom.tokuw.app;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ApiInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
