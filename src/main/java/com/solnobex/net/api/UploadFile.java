/*
 * Retrofit multipart POST endpoints that take ready-built MultipartBody.Part values, so the @Part
 * annotations carry no names. The list overload adds each element as its own part, and the url
 * argument sets the path.
 */
package com.solnobex.net.api;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

 public interface UploadFile {
     @Multipart
     @POST
     Call<ResponseBody> upload(@Url String url,
             @Part MultipartBody.Part file,
             @Part MultipartBody.Part text);

     @Multipart
     @POST
     Call<ResponseBody> upload(@Url String url,
             @Part MultipartBody.Part file);

     @Multipart
     @POST
     Call<ResponseBody> upload(@Url String url,
             @Part List<MultipartBody.Part> files,
             @Part List<MultipartBody.Part> texts);
 }
