/*
 * Checks the RiskConfigApi Retrofit interface against a MockWebServer: three identical queued JSON
 * answers serve the three calls in order, then each recorded request is checked for method, path,
 * query and body, and each answer for decoded fields.
 */
package com.brivatec.gremorelib.respository.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.brivatec.gremorelib.risk.bean.DataResponse;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RiskConfigApiTest {
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void callsPostFromTheServerRootAndAnswersAreDecoded() throws Exception {
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":{}}"));
        }
        // The base URL carries a path, yet requests are expected under /images/api/, so the
        // interface paths must start with a slash, which Retrofit resolves against the server
        // root.
        RiskConfigApi api = new Retrofit.Builder().baseUrl(server.url("/app/v1/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(RiskConfigApi.class);
        Map<String, String> query = Collections.singletonMap("channel", "baidu");
        RequestBody body = RequestBody.create(MediaType.get("application/json"), "{}");
        List<DataResponse<?>> answers = Arrays.asList(api.getRiskConfig(query, body).execute().body(),
                api.getAdjustResult(query, body).execute().body(), api.getSdkPushParam(query).execute().body());
        for (String path : new String[]{"config/ad_blocks", "blockLog", "config/getSdkPushParm"}) {
            RecordedRequest request = server.takeRequest();
            assertEquals("POST /images/api/" + path + "?channel=baidu HTTP/1.1", request.getRequestLine());
            // The SDK push call takes only the query map, so its POST body is empty, while the
            // other two send the {} JSON.
            assertEquals(path.endsWith("Parm") ? "" : "{}", request.getBody().readUtf8());
        }
        for (DataResponse<?> answer : answers) {
            assertEquals(200, answer.getCode());
            assertEquals("ok", answer.getMsg());
            assertNotNull(answer.getData());
        }
    }
}
