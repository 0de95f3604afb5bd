/*
 * Lets any subclass serialize its own fields to JSON with a new Gson.
 */
package movie.cast.tv.play.app.base;

import com.google.gson.Gson;

public class BaseGson {

    public String toJson() {
        return new Gson().toJson(this);
    }
}
