/*
 * Static entry point that builds Retrofit Call objects without running them, so callers choose
 * execute or enqueue. Two Api proxies are made once, from RetrofitFactory's two instances. Plain
 * methods use api, while methods ending in 2 pass the map to addSign first and then use api2. Raw
 * methods return the unparsed body, and base methods return a BaseInfo<String>. Uploads build
 * multipart parts and send them through a new UploadFile proxy.
 */
package com.solnobex.net;

import com.solnobex.net.api.Api;
import com.solnobex.net.api.BaseInfo;
import com.solnobex.net.api.DeleteCall;
import com.solnobex.net.api.UploadFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class NetHelper {
    private static Api api;
    private static Api api2;

    static {
        // Runs once, on first use of the class; if RetrofitFactory throws here, Java raises
        // ExceptionInInitializerError and NetHelper cannot be used afterwards.
        api = RetrofitFactory.getInstance().create(Api.class);
        api2 = RetrofitFactory.getInstance2().create(Api.class);
    }

    public static Call<ResponseBody> rawGet(String url, Map<String, String> dataMap) {
        return api.getRawData(url, dataMap);
    }

    public static Call<ResponseBody> rawGet2(String url, Map<String, String> dataMap) {
        addSign(dataMap);
        return api2.getRawData(url, dataMap);
    }

    public static Call<ResponseBody> rawPost(String url, Map<String, String> dataMap) {
        return api.postRawData(url, dataMap);
    }

    public static Call<ResponseBody> rawPost2(String url, Map<String, String> dataMap) {
        addSign(dataMap);
        return api2.postRawData(url, dataMap);
    }

    public static Call<ResponseBody> rawPut(String url, Map<String, String> dataMap) {
        return api.putRawData(url, dataMap);
    }

    public static Call<ResponseBody> rawPut2(String url, Map<String, String> dataMap) {
        addSign(dataMap);
        return api2.putRawData(url, dataMap);
    }

    /**
     * The DeleteCall constructor takes the map first and the url second, the reverse of this
     * method's parameter order.
     */
    public static DeleteCall rawDelete(String url, Map<String, String> dataMap) {
        return new DeleteCall(dataMap, url);
    }

    public static Call<BaseInfo<String>> baseGet(String url, Map<String, String> dataMap) {
        return api.getBaseData(url, dataMap);
    }

    public static Call<BaseInfo<String>> baseGet2(String url, Map<String, String> dataMap) {
        addSign(dataMap);
        return api2.getBaseData(url, dataMap);
    }

    public static Call<BaseInfo<String>> basePost(String url, Map<String, String> dataMap) {
        return api.postBaseData(url, dataMap);
    }

    public static Call<BaseInfo<String>> basePost2(String url, Map<String, String> dataMap) {
        addSign(dataMap);
        return api2.postBaseData(url, dataMap);
    }

    /**
     * Sends one file part and one text part. The file part's filename comes from the file itself.
     */
    public static Call<ResponseBody> uploadFile(String url,
                                                String textName, String textValue,
                                                String fieldName, String filePath){
        // The path is not checked here; OkHttp reads the file only when it writes the body, so a
        // missing file fails during the request.
        File file = new File(filePath);
        //设置多媒体类型  如果不清楚 就写成这样
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream")
                ,file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用fieldName
        MultipartBody.Part filePart = MultipartBody.Part
                .createFormData(fieldName,file.getName(),requestBody);
        // This part has no filename, so it is sent as a plain form field named textName.
        MultipartBody.Part textPart = MultipartBody.Part
                .createFormData(textName,textValue);
        // Uses the first Retrofit instance without addSign, and builds a new UploadFile proxy on
        // every call.
        return RetrofitFactory.getInstance().create(UploadFile.class).upload(url,filePart,textPart);
    }

    /**
     * Same as the overload above, without the text part.
     */
    public static Call<ResponseBody> uploadFile(String url,String fieldName,String filePath){
        File file = new File(filePath);
        //设置多媒体类型  如果不清楚 就写成这样
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream")
                ,file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用fieldName
        MultipartBody.Part filePart = MultipartBody.Part
                .createFormData(fieldName,file.getName(),requestBody);
        return RetrofitFactory.getInstance().create(UploadFile.class).upload(url,filePart);
    }

    public static Call<ResponseBody> uploadFile(String url,
                                                Map<String,String> filePathMap,
                                                Map<String,String> textValueMap){
        // Null maps throw here before any part is built; an empty map gives an empty list, so only
        // the other map's parts are sent.
        List<MultipartBody.Part> fileParts = new ArrayList<>(filePathMap.size());
        List<MultipartBody.Part> textParts = new ArrayList<>(textValueMap.size());
        // Each key becomes the part name and its value the file path; parts follow the map's
        // iteration order, which a HashMap does not fix.
        for (String key : filePathMap.keySet()) {
            String filePath = filePathMap.get(key);
            // Every file is labelled image/png whatever it holds, while the two overloads above
            // use application/octet-stream.
            File file = new File(filePath);
            //设置多媒体类型
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png")
                    ,file);
            // MultipartBody.Part  和后端约定好Key，这里的partName是用key
            MultipartBody.Part filePart = MultipartBody.Part
                    .createFormData(key,file.getName(),requestBody);
            fileParts.add(filePart);
        }
        for (String textName : textValueMap.keySet()) {
            MultipartBody.Part textPart = MultipartBody.Part
                    .createFormData(textName,textValueMap.get(textName));
            textParts.add(textPart);
        }
        // File parts come before text parts in the body.
        return RetrofitFactory.getInstance().create(UploadFile.class).upload(url,fileParts,textParts);
    }

    /**
     * Each "2" method calls this with the caller's own map rather than a copy, just before the
     * api2 call.
     */
    private static void addSign(Map<String,String> dataMap) {
        //TODO 添加sign
    }
}
