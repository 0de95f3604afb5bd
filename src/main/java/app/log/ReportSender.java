/*
 * Sends two kinds of network calls through ApiClient. sendReport posts a form holding the given
 * string and a fixed 1 to the configured base URL plus the report path, stamped with the current
 * time. sendRequest issues a GET to the given URL with one header. Both hand their results to
 * callbacks built from the passed ReportSender.
 */
package app.log;

import java.util.HashMap;

import app.MovieApplication;
import com.google.common.hash.f;
import config.ApiConfig;
import app.callback.ApiClient;
import app.callback.ResponseListener;
import okhttp3.Headers;
import okhttp3.Request;

public final class ReportSender 
{
    public ResponseListener listener;

    static
    {
        String string = "";
        f.b(string, "");
    }

    public final static void sendReport(ReportSender reportSender, String string) {
        HashMap hashMap = new HashMap();
        hashMap.put(f.b("", ""), string);
        hashMap.put(f.b("", ""), 1);
        long timestamp = System.currentTimeMillis();
        ApiClient.postForm(ApiConfig.getBaseUrl(MovieApplication.instance) + ApiConfig.reportPath, hashMap, timestamp, new JsonCodeCallback(reportSender));
    }
    
    public final static void sendRequest(ReportSender reportSender, String url) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(f.b("", ""), f.b("", ""));

        Headers headers = Headers.of(hashMap);
        
        GsonBeanCallback gsonBeanCallback = new GsonBeanCallback(reportSender);

        Request request = new Request.Builder().headers(headers).url(url).build();

        // enqueue runs the call asynchronously, so this method returns before any response
        // arrives.
        ApiClient.client.newCall(request).enqueue(gsonBeanCallback);
    }
}
