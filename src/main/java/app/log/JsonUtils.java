/*
 * Reads a string value out of a JSON document along a route of keys split on a configured
 * delimiter. getJsonValue walks the route through getChildObject, which can also pick an array
 * element by an index written inside the key.
 */
package app.log;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {

    public static synchronized String getJsonValue(String origin, String route) throws Exception {
        String[] keys = route.split(com.google.common.hash.f.b("", ""));
        JSONObject current = new JSONObject(origin);
        // The loop starts at 1, so the first route segment is ignored, and a route of fewer than
        // two segments returns null. For segments [r, a, b], it descends into a, then tries to
        // descend into b. Because b holds a string, getChildObject falls back to returning its
        // input unchanged, and getString(b) then reads the value.
        for (int i = 1; i < keys.length; i++) {
            if (current != null) {
                current = getChildObject(current, keys[i]);
            }
            if (i + 1 == keys.length) {
                try {
                    return current.getString(keys[i]);
                } catch (Exception e) {
                    // Instead of throwing, a failed read returns text built from the error message
                    // and the current object. A null current from an unmatched index ends up here
                    // too.
                    return com.google.common.hash.f.b("", "") + e.getMessage() + com.google.common.hash.f.b("", "") + current;
                }
            }
        }
        return null;
    }

    /**
     * For a key containing the marker, the part before the marker names an array. The text between
     * the markers, with the marker stripped, is compared with each index, and a match returns that
     * element. If no index matches, the result is null. Any exception returns origin unchanged,
     * and getJsonValue relies on this for its last segment.
     */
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
