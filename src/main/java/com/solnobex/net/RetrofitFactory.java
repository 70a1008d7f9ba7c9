package com.solnobex.net;

import com.solnobex.net.converter.FastJsonConverterFactory;
import com.solnobex.net.interceptor.NoneInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Holds the two Retrofit instances. Both have the same configuration and are built once, on
 * UrlList.base_url.
 */
public class RetrofitFactory {
    private static final Retrofit retrofit = create();
    private static final Retrofit retrofit2 = create();

    public static Retrofit getInstance() {
        return retrofit;
    }

    public static Retrofit getInstance2() {
        return retrofit2;
    }

    private static Retrofit create() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new NoneInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(UrlList.base_url)
                .client(client)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
