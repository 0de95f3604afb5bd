/*
 * Event holding only a task file name; unlike FreshTaskUrlEvent it carries no URL.
 */
package movie.cast.tv.play.app.download.bean;

import androidx.annotation.Keep;

@Keep
public class FreshUrlEvent {
    public String fileName = "";

    public FreshUrlEvent() {

    }
}
