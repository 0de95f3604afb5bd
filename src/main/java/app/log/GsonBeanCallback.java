/*
 * An OkHttp callback that parses a 200 response body as JSON into a PlayUrlBean and passes it to
 * the owner's listener. Every other outcome reaches the listener through onStatus.
 */
package app.log;

import com.google.gson.Gson;

import java.io.IOException;

import movie.cast.tv.play.app.bean.PlayUrlBean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class GsonBeanCallback implements Callback {
    public final ReportSender owner;

    public GsonBeanCallback(ReportSender owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The exception's hash code is used as the status, so its value varies per failure and
        // only signals that the call failed.
        this.owner.listener.onStatus(e.hashCode());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.code() == 200) {
            try {
                String json = response.body().string();
                this.owner.listener.onResult(new Gson().fromJson(json, PlayUrlBean.class));
            } catch (Exception e) {
                e.printStackTrace();
                // A read or parse failure reports 0, while a non-200 reply passes the HTTP code,
                // such as 404.
                this.owner.listener.onStatus(0);
            }
        } else
            this.owner.listener.onStatus(response.code());
    }
}
