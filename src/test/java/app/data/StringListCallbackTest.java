/*
 * Feeds hand-built HTTP responses with error codes to the two play-list callbacks and checks that
 * each passes the code to onStatus of one shared listener, in call order; onResult is left empty
 * because only statuses are recorded.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

import app.callback.ResponseListener;

/** The play-list requests' callbacks hand a server's error status to their listener. */
public class StringListCallbackTest {

    @Test
    public void aNon200AnswerReachesTheListenerAsItsStatus() throws Exception {
        List<Integer> statuses = new ArrayList<>();
        ResponseListener listener = new ResponseListener() {
            @Override
            public void onStatus(int status) {
                statuses.add(status);
            }

            @Override
            public void onResult(Object result) {
            }
        };
        // The test passes a null Call, so the status path reads only the response.
        new StringListCallback(listener, "42").onResponse(null, answer(500));
        new StringListCallbackB(listener, "42").onResponse(null, answer(404));
        assertEquals(Arrays.asList(500, 404), statuses);
    }

    private static Response answer(int code) {
        // OkHttp's Response.Builder needs a request, protocol, code and message before build();
        // the empty body completes the response.
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(ResponseBody.create(null, "")).build();
    }
}
