package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** Reads a JSON object of names to whole numbers (the device list of expiry times). */
public final class JsonUtil {
    public static Map<String, Long> parse(String json) {
        return new Gson().fromJson(json, new TypeToken<Map<String, Long>>() {
        }.getType());
    }
}
