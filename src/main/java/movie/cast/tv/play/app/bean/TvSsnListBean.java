/*
 * A read-only season entry: the id is 0 and the title null when unset.
 */
package movie.cast.tv.play.app.bean;

public class TvSsnListBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
