/*
 * Retrofit endpoint with a fixed relative path; returning Observable requires an RxJava call
 * adapter on the Retrofit instance.
 */
package com.solnobex.net.api;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BusinessApi {

    @GET("v1/common/product/list")
    Observable<BaseInfo<String>> productList(@QueryMap Map<String, String> dataMap);

}
