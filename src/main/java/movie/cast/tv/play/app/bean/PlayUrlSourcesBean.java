/*
 * A read-only holder for one source file value, null unless filled.
 */
package movie.cast.tv.play.app.bean;

public class PlayUrlSourcesBean {
    private String file;

    public String getFile() {
        return file;
    }
}
