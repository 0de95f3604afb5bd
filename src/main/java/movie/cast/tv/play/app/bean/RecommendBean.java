/*
 * A read-only holder for a recommendation title, null unless filled.
 */
package movie.cast.tv.play.app.bean;

public class RecommendBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
