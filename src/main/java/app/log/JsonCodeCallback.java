/*
 * A ResponseListener that reads a JSON reply and checks that its numeric code field is 200. It
 * then takes a URL from a nested object and passes it to ReportSender.sendRequest with the same
 * owner. Any other outcome becomes onStatus on the owner's listener.
 */
package app.log;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResponseListener;

public final class JsonCodeCallback implements ResponseListener
{
    public final ReportSender owner;

    public JsonCodeCallback(ReportSender owner)
    {
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {
        String src = result.toString();
        try {
            JSONObject obj = new JSONObject(src);
            // getInt, getJSONObject and getString throw when a key is missing. Such a reply lands
            // in the catch, with the exception's hash code as the status.
            if (200 == obj.getInt(com.google.common.hash.f.b("", ""))) {
                obj = obj.getJSONObject(com.google.common.hash.f.b("", ""));
                String url = obj.getString(com.google.common.hash.f.b("", ""));
                if (url != null && url.length() > 0)
                    ReportSender.sendRequest(this.owner, url);
                else
                    this.owner.listener.onStatus(0);
            } else
                this.owner.listener.onStatus(0);
        } catch (JSONException e) {
            e.printStackTrace();
            this.owner.listener.onStatus(e.hashCode());
        }
    }

    @Override
    public void onStatus(int code) {
        // The upstream status code is not forwarded; every failure at this step is reported as 2.
        this.owner.listener.onStatus(2);
    }
}
