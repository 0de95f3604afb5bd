/*
 * Static holder of the app's server settings. It holds endpoint path strings and a version name
 * read through f.b, a fixed version code, and an untyped instance set by init. The base URL comes
 * from the api_base_url string resource.
 */
package config;

import android.content.Context;

import com.google.common.hash.f;
import com.movzy.doxcy.rivoxy.movie.R;

public class ApiConfig {
    /**
     * Null until init runs; init overwrites it on each call.
     */
    public static Object instance;
    public static String apiPath = f.b("", "");
    public static String detailPath = f.b("", "");
    public static String episodePath = f.b("", "");
    public static String indexPath = f.b("", "");
    public static String moviePath = f.b("", "");
    public static String postPath = f.b("", "");
    public static String relatedPath = f.b("", "");
    public static String reportPath = f.b("", "");
    public static String searchPath = f.b("", "");
    public static String seasonPath = f.b("", "");
    public static String subtitlesPath = f.b("", "");
    public static String tvPath = f.b("", "");
    public static String urlPath = f.b("", "");
    public static String configValue = f.b("", "");
    /**
     * A literal, unlike the string fields, which all pass through f.b.
     */
    public static int versionCode = 191;
    public static String versionName = f.b("", "");

    public static void init(Object config) {
        instance = config;
    }

    /** The server's address: the setting {@code api_base_url}, which points at this machine. */
    public static String getBaseUrl(Context context) {
        return context.getString(R.string.api_base_url);
    }
}
