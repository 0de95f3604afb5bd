/*
 * An OkHttp callback that turns an HTTP 200 body into a list of strings, read from one JSON field,
 * and passes it to the delegate. The list is accepted only when it has at least one element and
 * its first element is not blank. Otherwise the delegate gets status 2. Invalid JSON or a missing
 * field gives status 1, and a non-200 HTTP code is passed through as the status. The keyword only
 * labels log lines.
 */
package app.data;

import com.google.common.hash.f;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResponseListener;
import app.log.LogUtils;

public final class StringListCallback implements Callback {

    /**
     * Receives either the list through onResult or an integer through onStatus.
     */
    public final ResponseListener delegate;
    public final String keyword;

    public StringListCallback(ResponseListener delegate, String keyword) {
        this.delegate = delegate;
        this.keyword = keyword;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The status passed on is the exception's hashCode, so the value varies from one exception
        // object to another.
        delegate.onStatus(e.hashCode());
        LogUtils.logError(f.b("", "") + keyword);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.code() == 200) {
            // OkHttp's string() reads the whole body and closes it, so the body can be read only
            // once.
            String data = response.body().string();
            try {
                LogUtils.logError(data);
                JSONObject jsonObject = new JSONObject(data);

                Type listType = new StringListTypeToken().getType();
                Gson gson = new Gson();
                List<String> list = gson.fromJson(jsonObject.getString(f.b("", "")), listType);
                // For example, ["", "a"] is rejected because its first element is blank and gives
                // status 2, while [" x"] is accepted.
                if (list.size() > 0 && !list.get(0).trim().isEmpty()) {
                    LogUtils.logError(f.b("", "") + list.size());
                    LogUtils.logError(f.b("", "") + list.get(0));
                    delegate.onResult(list);
                } else {
                    LogUtils.logError(f.b("", ""));
                    delegate.onStatus(2);
                }


            } catch (JSONException e) {
                e.printStackTrace();
                LogUtils.logError(f.b("", "") + keyword);
                delegate.onStatus(1);
            }
        } else {
            // The response is closed before the code is reported, and the code is still readable
            // after close.
            response.close();
            delegate.onStatus(response.code());
        }
    }
}
