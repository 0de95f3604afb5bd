/*
 * A read-only holder for one play link, null unless filled.
 */
package movie.cast.tv.play.app.bean;

public class PlayUrl {
    private String link;

    public String getLink() {
        return link;
    }
}
