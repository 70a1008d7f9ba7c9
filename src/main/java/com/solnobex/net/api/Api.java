/*
 * Retrofit endpoints whose path comes from the @Url argument, which is resolved against the base
 * URL when relative. GET sends the map as query parameters, and POST and PUT send it as form
 * fields; Retrofit rejects a null map. Base variants are parsed into BaseInfo<String>, and raw
 * variants return the body as received.
 */
package com.solnobex.net.api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface Api {

    @GET
    Call<BaseInfo<String>> getBaseData(@Url String url, @QueryMap Map<String, String> dataMap);

    @GET
    Call<ResponseBody> getRawData(@Url String url, @QueryMap Map<String, String> dataMap);

    @FormUrlEncoded
    @POST
    Call<BaseInfo<String>> postBaseData(@Url String url, @FieldMap Map<String, String> dataMap);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> postRawData(@Url String url, @FieldMap Map<String, String> dataMap);

    @FormUrlEncoded
    @PUT
    Call<ResponseBody> putRawData(@Url String url, @FieldMap Map<String, String> dataMap);
}
