/*
 * @HTTP is used because Retrofit's @DELETE forbids a body; the map is serialised by the instance's
 * request body converter.
 */
package com.solnobex.net.api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Url;

public interface RawDelete {

    @HTTP(method = "DELETE", hasBody = true)
    Call<ResponseBody> deleteRawData(@Url String url, @Body Map<String, String> dataMap);
}
