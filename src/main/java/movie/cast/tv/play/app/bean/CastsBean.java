/*
 * A read-only holder for a cast member's name, null unless filled.
 */
package movie.cast.tv.play.app.bean;

public class CastsBean {
    private String star_name;

    public String getStar_name() {
        return star_name;
    }
}
