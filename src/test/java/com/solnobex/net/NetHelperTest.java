package com.solnobex.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.solnobex.net.api.BaseInfo;
import com.solnobex.net.api.BusinessApi;
import com.solnobex.net.api.DeleteCallBack;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import retrofit2.Call;
import retrofit2.HttpException;

public class NetHelperTest {

    @Rule
    public final MockWebServer server = new MockWebServer();
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private static final String FORM = "application/x-www-form-urlencoded";

    private static Map<String, String> map(String... keysAndValues) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private String url(String path) {
        return server.url(path).toString();
    }

    private static final String ENVELOPE = "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"id\":1}}";

    /** Sends the call; gives what came back, then what the server received. */
    private String exchange(Call<?> call) throws Exception {
        server.enqueue(new MockResponse().setBody(ENVELOPE));
        Object body = call.execute().body();
        String answer = body instanceof ResponseBody ? ((ResponseBody) body).string()
                : ((BaseInfo<?>) body).getCode() + " " + ((BaseInfo<?>) body).getData();
        return answer + " <- " + received();
    }

    private String received() throws InterruptedException {
        RecordedRequest request = server.takeRequest();
        String type = request.getHeader("Content-Type");
        return request.getMethod() + " " + request.getPath() + (type == null ? "" : " " + type)
                + " " + request.getBody().readUtf8();
    }

    private final Map<String, String> data = map("a", "1 2", "b", "3");

    private void assertRawCalls(Call<ResponseBody> get, Call<ResponseBody> post,
                                Call<ResponseBody> put) throws Exception {
        assertEquals(ENVELOPE + " <- GET /get?a=1%202&b=3 ", exchange(get));
        assertEquals(ENVELOPE + " <- POST /post " + FORM + " a=1%202&b=3", exchange(post));
        assertEquals(ENVELOPE + " <- PUT /put " + FORM + " a=1%202&b=3", exchange(put));
    }

    private void assertBaseCalls(Call<BaseInfo<String>> get, Call<BaseInfo<String>> post)
            throws Exception {
        assertEquals(RequestData.REQUEST_SUCCEED + " {\"id\":1} <- GET /get?a=1%202&b=3 ", exchange(get));
        assertEquals("200 {\"id\":1} <- POST /post " + FORM + " a=1%202&b=3", exchange(post));
    }

    @Test
    public void rawCallsSendTheMapAsQueryOrFormAndReturnTheText() throws Exception {
        assertRawCalls(NetHelper.rawGet(url("/get"), data), NetHelper.rawPost(url("/post"), data),
                NetHelper.rawPut(url("/put"), data));
    }

    @Test
    public void baseCallsParseTheEnvelopeWithDataAsJsonText() throws Exception {
        assertBaseCalls(NetHelper.baseGet(url("/get"), data), NetHelper.basePost(url("/post"), data));
    }

    @Test
    public void methodsEndingIn2SendTheSameThroughTheSecondInstance() throws Exception {
        assertRawCalls(NetHelper.rawGet2(url("/get"), data), NetHelper.rawPost2(url("/post"), data),
                NetHelper.rawPut2(url("/put"), data));
        assertBaseCalls(NetHelper.baseGet2(url("/get"), data),
                NetHelper.basePost2(url("/post"), data));
    }

    private static void assertInOrder(String body, String... parts) {
        int at = -1;
        for (String part : parts) {
            int next = body.indexOf(part, at + 1);
            assertTrue(part + " in " + body, next > at);
            at = next;
        }
    }

    @Test
    public void uploadFileSendsFilePartsThenTextParts() throws Exception {
        File a = folder.newFile("a.txt");
        Files.write(a.toPath(), "file-a".getBytes());
        File b = folder.newFile("b.png");
        Files.write(b.toPath(), "file-b".getBytes());

        assertInOrder(exchange(NetHelper.uploadFile(url("/up"), "note", "hi", "file", a.getPath())),
                ENVELOPE + " <- POST /up multipart/form-data", "name=\"file\"; filename=\"a.txt\"",
                "Content-Type: application/octet-stream", "file-a", "name=\"note\"", "hi");
        assertInOrder(exchange(NetHelper.uploadFile(url("/up"), "field", b.getPath())),
                "name=\"field\"; filename=\"b.png\"", "Content-Type: application/octet-stream", "file-b");
        assertInOrder(exchange(NetHelper.uploadFile(url("/up"), map("p1", a.getPath(), "p2", b.getPath()),
                map("t1", "x", "t2", "y"))), "name=\"p1\"; filename=\"a.txt\"", "Content-Type: image/png",
                "file-a", "name=\"p2\"; filename=\"b.png\"", "Content-Type: image/png", "file-b",
                "name=\"t1\"", "x", "name=\"t2\"", "y");

        // A missing file fails when the call is sent.
        assertThrows(IOException.class, NetHelper.uploadFile(url("/up"), "field",
                new File(folder.getRoot(), "none").getPath())::execute);
    }

    @Test
    public void productListGetsTheRelativePathAndEmitsTheEnvelope() throws Exception {
        BusinessApi businessApi = RetrofitFactory.getInstance().newBuilder()
                .baseUrl(server.url("/")).build().create(BusinessApi.class);
        server.enqueue(new MockResponse().setBody(ENVELOPE));
        BaseInfo<String> info = businessApi.productList(map("page", "1")).blockingFirst();
        assertEquals("200 {\"id\":1} <- GET /v1/common/product/list?page=1 ",
                info.getCode() + " " + info.getData() + " <- " + received());
    }

    private Object delete(String path, MockResponse response) throws InterruptedException {
        server.enqueue(response);
        final BlockingQueue<Object> result = new LinkedBlockingQueue<>();
        NetHelper.rawDelete(url(path), map("id", "7")).enqueue(new DeleteCallBack() {
            @Override
            public void onSucceed(String content) {
                result.add(content);
            }

            @Override
            public void onError(Throwable t) {
                result.add(t);
            }
        });
        return result.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void rawDeleteSendsTheMapAsJsonAndAnswersTheCallBack() throws Exception {
        assertEquals("deleted", delete("/items/7", new MockResponse().setBody("deleted")));
        assertEquals("DELETE /items/7 application/json; charset=UTF-8 {\"id\":\"7\"}", received());

        Object error = delete("/items/7", new MockResponse().setResponseCode(500));
        assertEquals(500, ((HttpException) error).code());
    }
}
