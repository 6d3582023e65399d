/*
 * For each OkHttp request, rewrites the URL when Constants.host changes it and then adds a Bearer
 * Authorization header from the stored login record.
 */
package com.pelledex.smartemployees.api.retrofit;

import com.pelledex.smartemployees.bean.AppGetInfoX;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为每个请求带上登录后保存的token；设置了本机替身服务器时（Constants.host）把请求改发到那里
 */
public class LoginInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        if (!Constants.host(url).equals(url)) {
            request = request.newBuilder().url(Constants.host(url)).build();
        }
        AppGetInfoX info = GetInfo.getInfoX();
        // A header the caller already set is kept; only a missing record or a null token skips
        // adding it.
        if (info != null && info.getToken() != null && request.header("Authorization") == null) {
            request = request.newBuilder().header("Authorization", "Bearer " + info.getToken()).build();
        }
        return chain.proceed(request);
    }
}
