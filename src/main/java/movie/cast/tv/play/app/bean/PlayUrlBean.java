/*
 * Wraps a single list of PlayUrlSourcesBean; getSources returns null until setSources has been
 * called.
 */
package movie.cast.tv.play.app.bean;

import java.util.List;

public class PlayUrlBean {

    private List<PlayUrlSourcesBean> sources;

    public List<PlayUrlSourcesBean> getSources() {
        return sources;
    }

    public void setSources(List<PlayUrlSourcesBean> sources) {
        this.sources = sources;
    }

}
