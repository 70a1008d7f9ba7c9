package com.solnobex.net.api;

import com.solnobex.net.RetrofitFactory;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Sends a DELETE with the map as a JSON body and hands the answer's text, or the error, to a
 * DeleteCallBack.
 */
public class DeleteCall {

    private Map<String, String> dataMap;
    private String url;

    public DeleteCall(Map<String, String> dataMap, String url) {
        this.dataMap = dataMap;
        this.url = url;
    }

    public void enqueue(final DeleteCallBack callBack) {
        RetrofitFactory.getInstance().create(RawDelete.class).deleteRawData(url, dataMap)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // An answer that is not 2xx has no body here and counts as an error.
                        if (!response.isSuccessful()) {
                            callBack.onError(new HttpException(response));
                            return;
                        }
                        try {
                            callBack.onSucceed(response.body().string());
                        } catch (IOException e) {
                            callBack.onError(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callBack.onError(t);
                    }
                });
    }
}
