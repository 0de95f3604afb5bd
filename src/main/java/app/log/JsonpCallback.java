/*
 * An OkHttp callback that extracts a key from a text body, taken from between a fixed head marker
 * and an end marker. It then requests a URL built from that key through ApiClient.getAsync,
 * handing the reply to JsonResultCallback with the same owner.
 */
package app.log;

import java.io.IOException;

import app.callback.ApiClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class JsonpCallback implements Callback {
    public final ReportSender owner;

    public JsonpCallback(ReportSender owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.owner.listener.onStatus(e.hashCode());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.code() == 200) {
            String src = response.body().string();
            String head = com.google.common.hash.f.b("", "");
            // indexOf returns -1 when the head is missing, which makes includeStart equal to the
            // head length minus one. For a 6-character head, that is 5, which is less than 6 and
            // fails the next test.
            int includeStart = src.indexOf(head) + head.length();
            if (includeStart < head.length()) {
                this.owner.listener.onStatus(-1);
                return;
            }
            src = src.substring(includeStart);
            // The end marker is searched for only after the head, so the key is exactly the text
            // between the two markers.
            int includeEnd = src.indexOf(com.google.common.hash.f.b("", ""));
            if (includeEnd < 0) {
                this.owner.listener.onStatus(-1);
                return;
            }
            String key = src.substring(0, includeEnd);
            ApiClient.getAsync(
                    com.google.common.hash.f.b("", "") + key,
                    new JsonResultCallback(this.owner));
        } else {
            // Closes the body that is not read on this path. On the 200 path, string() consumes
            // and closes it.
            response.close();
            this.owner.listener.onStatus(response.code());
        }
    }
}
