package com.solnobex.example;

import com.solnobex.net.NetHelper;
import com.solnobex.net.RetrofitFactory;
import com.solnobex.net.api.BaseInfo;
import com.solnobex.net.api.BusinessApi;
import com.solnobex.net.api.DeleteCallBack;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Calls the server whose base URL is the argument, such as the stand-in in stubs/, and prints
 * each answer.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        String base = args[0];
        Map<String, String> query = new LinkedHashMap<>();
        query.put("page", "1");
        query.put("size", "10");
        BaseInfo<String> info = NetHelper.baseGet(base + "v1/items", query).execute().body();
        System.out.println("baseGet: " + info.getCode() + " " + info.getMsg() + " " + info.getData());

        Map<String, String> form = new LinkedHashMap<>();
        form.put("name", "pen");
        info = NetHelper.basePost(base + "v1/items", form).execute().body();
        System.out.println("basePost: " + info.getCode() + " " + info.getMsg() + " " + info.getData());

        final CountDownLatch deleted = new CountDownLatch(1);
        NetHelper.rawDelete(base + "v1/items/7", form).enqueue(new DeleteCallBack() {
            @Override
            public void onSucceed(String content) {
                System.out.println("rawDelete onSucceed: " + content);
                deleted.countDown();
            }

            @Override
            public void onError(Throwable t) {
                System.out.println("rawDelete onError: " + t);
                deleted.countDown();
            }
        });
        deleted.await(10, TimeUnit.SECONDS);

        File file = File.createTempFile("example", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "hello upload".getBytes("UTF-8"));
        System.out.println("uploadFile: "
                + NetHelper.uploadFile(base + "v1/upload", "file", file.getPath()).execute().body().string());

        BusinessApi businessApi = RetrofitFactory.getInstance().newBuilder().baseUrl(base).build()
                .create(BusinessApi.class);
        info = businessApi.productList(query).blockingFirst();
        System.out.println("productList: " + info.getCode() + " " + info.getMsg() + " " + info.getData());

        // The DELETE ran on OkHttp's dispatcher thread: stop it so that the program ends now.
        ((OkHttpClient) RetrofitFactory.getInstance().callFactory()).dispatcher().executorService()
                .shutdown();
    }
}
