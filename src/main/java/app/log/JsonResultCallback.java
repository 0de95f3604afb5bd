/*
 * An OkHttp callback for a step whose reply is a JSON object with a required string field. On a
 * 200 reply it extracts that field and continues the chain with ReportSender.sendReport. Transport
 * failures, non-200 codes and bad JSON each end the chain with a status on the owner's listener.
 */
package app.log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResultCallback implements Callback {
    public final ReportSender owner;

    public JsonResultCallback(ReportSender reportSender) {
        owner = reportSender;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // The exception's hash code is used as the status, so it only marks a transport failure.
        owner.listener.onStatus(iOException.hashCode());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.code() == 200) {
            String json = response.body().string();
            try {
                JSONObject jsonObject = new JSONObject(json);
                // getString throws when the key is absent instead of returning null, so a missing
                // key goes to the catch. Only a present but empty value reports -1.
                if (jsonObject.getString(com.google.common.hash.f.b("", "")) == null || jsonObject.getString(com.google.common.hash.f.b("", "")).length() <= 0) {
                    owner.listener.onStatus(-1);
                    return;
                }
                ReportSender.sendReport(owner, jsonObject.getString(com.google.common.hash.f.b("", "")));
            } catch (JSONException e) {
                e.printStackTrace();
                owner.listener.onStatus(e.hashCode());
            }
        } else {
            // A non-200 reply passes its HTTP code, such as 500, directly to the listener.
            owner.listener.onStatus(response.code());
        }
    }
}
