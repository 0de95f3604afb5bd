/*
 * Sends the app's HTTP requests through one shared OkHttpClient and reports outcomes to a
 * ResponseListener. GET and JSON POST requests carry an HMAC-SHA256 signature header built by
 * buildSignature. Form and multipart POSTs instead fill the caller's parameter map with device and
 * build fields plus a nested hash signature before encoding it. Replies to form and multipart
 * posts are checked by matchesKeys against the keys in AppConfigHolder's CheckBean, and a match is
 * reported as status 100 instead of a result. Only fetchString runs synchronously and returns its
 * value; the other senders enqueue the call and answer on OkHttp's worker thread.
 */
package app.callback;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.HexAndMainThread;
import com.google.common.hash.f;

import app.log.LogUtils;
import app.log.Analytics;
import app.log.DeviceInfo;

import config.AppConfigHolder;
import config.ApiConfig;

import crypto.HashUtil;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import movie.cast.tv.play.app.bean.CheckBean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiClient {
    /**
     * Shared by every request in this class so that connections and threads are reused; it is
     * public and mutable, so reassigning it changes all later calls.
     */
    public static OkHttpClient client;
    public static String tag;

    static {
        MediaType.parse(f.b("", ""));
        // Created once when the class loads, before any request method can run.
        client = new OkHttpClient();
        tag = f.b("", "");
    }

    // True when the response text contains one of the configured Base64-encoded keys.
    public static boolean matchesKeys(String resultContent) {
        try {
            // The config is read on each call, so keys updated in AppConfigHolder apply to the
            // next response; a missing bean or an empty key list means no match.
            CheckBean checkBean = AppConfigHolder.getInstance().checkBean;
            if (checkBean == null || checkBean.keys == null || checkBean.keys.size() == 0) {
                return false;
            }
            for (int i = 0; i < checkBean.keys.size(); i++) {
                // Each stored key is Base64 text and is decoded with the platform default charset
                // before comparing.
                String key = new String(Base64.decode(checkBean.keys.get(i), Base64.DEFAULT));
                // The comparison ignores case on both sides, and the first key found ends the
                // loop; for example, a key decoding to "Abc" matches the body "xxabcxx" because
                // indexOf returns 2.
                if (resultContent.toLowerCase().indexOf(key.toLowerCase()) > 0) {
                    DeviceInfo.getShuffledIds();
                    Analytics.logEvent(f.b("", ""), null);
                    return true;
                }
            }
        } catch (Throwable e) {
            // Any failure, such as a null resultContent or malformed Base64, is printed and
            // treated as no match.
            e.printStackTrace();
        }
        return false;
    }

    // HMAC-SHA256 over the body, current time and content length, formatted with the time.
    public static String buildSignature(String postBody, long contentLength) {
        StringBuilder builder = new StringBuilder();
        // The same millisecond value goes into the signed string and into the returned text, so
        // the signature and the reported time always agree.
        long currentTimeMillis = System.currentTimeMillis();
        // The signed input is the body, a separator, the time in milliseconds, a separator and the
        // length, in that order.
        String http_param = builder.append(postBody)
                .append(f.b("", ""))
                .append(currentTimeMillis)
                .append(f.b("", ""))
                .append(contentLength).toString();
        LogUtils.logError(http_param);
        String property = f.b("", "");
        byte[] hmacSha256 = null;
        byte[] data = http_param.getBytes();
        byte[] key = property.getBytes();
        // The MAC is computed only when both the data and the key are non-empty; otherwise, or if
        // the provider rejects the key or algorithm, hmacSha256 stays null.
        if (data != null && data.length != 0
                && key != null && key.length != 0) {
            try {
                SecretKeySpec secret = new SecretKeySpec(key, "HmacSHA256");
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(secret);
                hmacSha256 = mac.doFinal(data);
            } catch (InvalidKeyException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        String sign = HexAndMainThread.toHex(hmacSha256);

        // The format pattern combines the hex signature with the same timestamp used in the signed
        // input.
        return String.format(f.b("", ""), 
                sign, currentTimeMillis);
    }

    /**
     * Asynchronous GET with two fixed headers and a signature computed over a fixed body string
     * with content length 0; the callback receives OkHttp's result directly on its worker thread.
     */
    public static void getAsync(String url, Callback callback) {
        Headers.Builder builder = new Headers.Builder();
        builder.add(f.b("", ""), f.b("", ""));
        builder.add(f.b("", ""), f.b("", ""));
        String signature = buildSignature(f.b("", ""), 0);
        builder.add(f.b("", ""), signature);
        Headers headers = builder.build();
        Request request = new Request.Builder().headers(headers)
                .url(url).build();
        client.newCall(request).enqueue(callback);
    }


    /**
     * Blocking GET of a path appended to a fixed base, so it must not run on Android's main
     * thread. It returns a string field of the JSON reply only when HTTP status is 200 and the
     * status field equals 0; every other case, including IO or JSON errors, yields an empty
     * string.
     */
    public static String fetchString(String path) {
        Request request = new Request.Builder()
                .addHeader(f.b("", ""), f.b("", ""))
                .url(f.b("", "") + path)
                .build();
        try {
            Response response = client.newCall(request).execute();
            if (response.code() != 200) {
                // Closing releases the connection for a non-200 reply, whose body is never read.
                response.close();
                return "";
            }

            String body = response.body().string();
            JSONObject obj = new JSONObject(body);
            if (obj.getInt(f.b("", "")) == 0) {
                return obj.getString(f.b("", ""));
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Mutates the caller's map, so the map must be mutable: it adds device, OS and build fields,
     * the timestamp in both milliseconds and seconds, and a signature, and it overwrites any
     * entries with the same keys.
     */
    public static void postForm(final String url, Map<String, Object> params, long timestamp, final ResponseListener listener) {
        params.put(f.b("", ""), f.b("", ""));
        params.put(f.b("", ""), f.b("", ""));
        params.put(f.b("", ""), Build.VERSION.RELEASE);
        params.put(f.b("", ""), DeviceInfo.getScreenSize());
        params.put(f.b("", ""), DeviceInfo.getSettingsId());
        params.put(f.b("", ""), DeviceInfo.getDeviceId());

        params.put(f.b("", ""), f.b("", ""));
        params.put(f.b("", ""), new StringBuilder().append(DeviceInfo.getInstallTime()).toString());
        params.put(f.b("", ""), f.b("", ""));
        params.put(f.b("", ""), ApiConfig.versionCode);
        params.put(f.b("", ""), ApiConfig.versionName);
        params.put(f.b("", ""), f.b("", ""));
        params.put(f.b("", ""), Long.toString(timestamp));
        params.put(f.b("", ""),1);
        params.put(f.b("", ""), Build.BRAND);
        params.put(f.b("", ""), Build.MODEL);
        params.put(f.b("", ""),Build.MODEL);
        params.put(f.b("", ""), "");
        params.put(f.b("", ""), 0);
        params.put(f.b("", ""), 6);
        // Whole seconds, reused in the signature below; a timestamp of 5999 gives 5.
        params.put(f.b("", ""), timestamp / 1000);

        String salt = f.b("", "");
        if (AppConfigHolder.getInstance().checkBean != null && !TextUtils.isEmpty(AppConfigHolder.getInstance().checkBean.key)) {
            String key = AppConfigHolder.getInstance().checkBean.key;
        }

        // The signature input is the settings id, a separator, the seconds value and a closing
        // constant.
        String didTs = DeviceInfo.getSettingsId() +
                f.b("", "") +
                (timestamp / 1000) +
                f.b("", "");

        LogUtils.logError(f.b("", "") + didTs);
        // A double hash: didTs is hashed and lowercased, joined with the salt, then hashed and
        // lowercased again, so the value sent never varies in case.
        String signature = HashUtil.hash(HashUtil.hash(didTs).toLowerCase() + f.b("", "") + salt).toLowerCase();
        LogUtils.logError(f.b("", "") + signature + f.b("", "") + url);
        params.put(f.b("", ""), signature);

        LogUtils.logError(url + f.b("", ""));
        LogUtils.logError(params.toString());

        String contentType = f.b("", "");
        String contentLength = System.getProperty(f.b("", ""));

        Headers.Builder builder = new Headers.Builder();
        builder.add(f.b("", ""), contentType);
        builder.add(f.b("", ""), contentLength);

        Headers headers = builder.build();
        FormBody.Builder formBuilder = new FormBody.Builder();
        // Each entry becomes one form field in keySet order; null values are sent as empty strings
        // and others through toString, so Integer 1 becomes "1".
        for (String key : params.keySet()) {
            formBuilder.add(key, params.get(key) == null ? "" : params.get(key).toString());

        }
        RequestBody body = formBuilder.build();

        Request request = new Request.Builder().headers(headers)
                .url(url).post(body)
                .build();
        // Both callbacks run on OkHttp's dispatcher thread, not the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils.logError(f.b("", "") + url);
                Analytics.logEvent(f.b("", ""), null);
                // A network failure logs an analytics event and then reports status 0.
                listener.onStatus(0);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String result;
                // A 200 body that matches a CheckBean key reports status 100 with no result; any
                // other 200 body is passed on.
                if (response.code() == 200) {
                    result = response.body().string();
                    if (matchesKeys(result)) {
                        listener.onStatus(100);
                        return;
                    }
                } else {
                    // A non-200 reply is not reported as a status: the response is closed and an
                    // empty string goes to onResult.
                    result = "";
                    response.close();
                }
                listener.onResult(result);
            }
        });

    }

    /**
     * Unlike postForm, it leaves the map unchanged and adds no device fields; it serializes the
     * map to JSON and signs the encoded body length.
     */
    public static void postJson(String url, Map<String, Object> params, final ResponseListener listener) {
        Headers.Builder builder = new Headers.Builder();
        builder.add(f.b("", ""), f.b("", ""));
        builder.add(f.b("", ""), System.getProperty(f.b("", "")));
        String paramsJsonStr = new JSONObject(params).toString();
        // The body is built before the signature because its byte length is an input to
        // buildSignature.
        RequestBody body = RequestBody.create(MediaType.parse(f.b("", "")), paramsJsonStr);
        builder.add(f.b("", ""), f.b("", ""));
        // If reading the length or signing throws, the request is still sent, just without the
        // signature header.
        try {
            builder.add(f.b("", ""), buildSignature(f.b("", ""), body.contentLength()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        Headers headers = builder.build();
        Request request = new Request.Builder().headers(headers)
                .url(url)
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils.logError(f.b("", "") + url);
                listener.onStatus(0);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // No key check here: any 200 body goes to onResult, a non-200 reply reports status
                // 1, and a network failure reports status 0.
                if (response.code() == 200) {
                    String result = response.body().string();
                    listener.onResult(result);
                    return;
                }
                response.close();
                listener.onStatus(1);
            }
        });

    }

    /**
     * Fills and signs the parameters almost exactly as postForm does, but sends them as multipart
     * form-data and sets a constant second header.
     */
    public static void postMultipart(final String url, Map<String, Object> params, long timestamp, final ResponseListener listener) {
        params.put(f.b("", ""), f.b("", ""));
        params.put(f.b("", ""), f.b("", ""));
        params.put(f.b("", ""), Build.VERSION.RELEASE);
        params.put(f.b("", ""), DeviceInfo.getScreenSize());
        params.put(f.b("", ""), DeviceInfo.getSettingsId());
        params.put(f.b("", ""), DeviceInfo.getDeviceId());

        params.put(f.b("", ""), f.b("", ""));
        params.put(f.b("", ""), new StringBuilder().append(DeviceInfo.getInstallTime()).toString());
        params.put(f.b("", ""), f.b("", ""));
        params.put(f.b("", ""), ApiConfig.versionCode);
        params.put(f.b("", ""), f.b("", ""));
        params.put(f.b("", ""), f.b("", ""));
        params.put(f.b("", ""), Long.toString(timestamp));
        params.put(f.b("", ""),1);
        params.put(f.b("", ""), Build.BRAND);
        params.put(f.b("", ""), Build.MODEL);
        params.put(f.b("", ""), Build.MODEL);
        params.put(f.b("", ""), "");
        params.put(f.b("", ""), 0);
        params.put(f.b("", ""), 6);
        params.put(f.b("", ""), timestamp / 1000);

        String salt = f.b("", "");
        if (AppConfigHolder.getInstance().checkBean != null && !TextUtils.isEmpty(AppConfigHolder.getInstance().checkBean.key)) {
            String key = AppConfigHolder.getInstance().checkBean.key;
        }

        String didTs = DeviceInfo.getSettingsId()
                +f.b("", "") +
                +(timestamp / 1000) +
                f.b("", "");

        LogUtils.logError(f.b("", "") + didTs);
        String signature = HashUtil.hash(HashUtil.hash(didTs).toLowerCase() + f.b("", "") + salt).toLowerCase();
        LogUtils.logError(f.b("", "") + signature + f.b("", "") + url);
        params.put(f.b("", ""), signature);

        LogUtils.logError(url + f.b("", ""));
        LogUtils.logError(params.toString());

        String contentType = f.b("", "");
        String contentLength = System.getProperty(f.b("", ""));

        Headers.Builder builder = new Headers.Builder();
        builder.add(f.b("", ""), contentType);
        builder.add(f.b("", ""), f.b("", ""));

        Headers headers = builder.build();
        // The FORM type makes each map entry one form-data part named by its key.
        MultipartBody.Builder formBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String key : params.keySet()) {
            formBuilder.addFormDataPart(key, params.get(key) == null ? "" : params.get(key).toString());

        }
        RequestBody body = formBuilder.build();

        Request request = new Request.Builder().headers(headers)
                .url(url).post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils.logError(f.b("", "") + url);
                Analytics.logEvent(f.b("", ""), null);
                listener.onStatus(0);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String result;
                if (response.code() == 200) {
                    result = response.body().string();
                    // Reply handling matches postForm, including status 100 on a key match and an
                    // empty result for non-200 replies.
                    if (matchesKeys(result)) {
                        listener.onStatus(100);
                        return;
                    }
                } else {
                    result = "";
                    response.close();
                }
                listener.onResult(result);
            }
        });

    }
}
