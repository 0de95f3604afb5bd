package app.log;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {

    public static synchronized String getJsonValue(String origin, String route) throws Exception {
        String[] sonName = route.split(com.google.common.hash.f.b("", ""));
        JSONObject origin2 = new JSONObject(origin);
        for (int i = 1; i < sonName.length; i++) {
            if (origin2 != null) {
                origin2 = getChildObject(origin2, sonName[i]);
            }
            if (i + 1 == sonName.length) {
                try {
                    return origin2.getString(sonName[i]);
                } catch (Exception e) {
                    return com.google.common.hash.f.b("", "") + e.getMessage() + com.google.common.hash.f.b("", "") + origin2;
                }
            }
        }
        return null;
    }

    public static JSONObject getChildObject(JSONObject origin, String route) {
        try {
            if (route.contains(com.google.common.hash.f.b("", ""))) {
                JSONArray array = origin.getJSONArray(route.substring(0, route.indexOf(com.google.common.hash.f.b("", ""))));
                for (int i = 0; i < array.length(); i++) {
                    if (("" + i).equals(route.substring(
                            route.indexOf(com.google.common.hash.f.b("", ""))
                            , route.indexOf(com.google.common.hash.f.b("", "")))
                            .replace(com.google.common.hash.f.b("", ""), ""))) {
                        return array.getJSONObject(i);
                    }
                }
                return null;
            } else {
                return origin.getJSONObject(route);
            }
        } catch (Exception ignore) {
            return origin;
        }
    }
}
