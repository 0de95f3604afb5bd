/*
 * Holds the bandwidth, resolution and URL strings for one entry of an M3U8 list.
 */
package movie.cast.tv.play.app.download.bean;

import androidx.annotation.Keep;

import com.google.common.hash.f;

@Keep
public class M3U8ListInfoBean {
    public String bandwidth = "";
    public String resolution = "";
    public String url = "";

    public M3U8ListInfoBean() {

    }

    @Override
    public String toString() {
        // Joins the three fields, each followed by a single quote, and ends with a closing brace.
        return f.b("", "") +
                bandwidth + '\'' +
                f.b("", "") +
                resolution + '\'' +
                f.b("", "") +
                url + '\'' +
                '}';
    }
}
