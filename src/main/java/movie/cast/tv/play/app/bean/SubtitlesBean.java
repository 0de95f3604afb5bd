/*
 * Wraps a list of SubtitleBean; it is null, not empty, when unset.
 */
package movie.cast.tv.play.app.bean;

import java.util.List;

public class SubtitlesBean {
    private List<SubtitleBean> subtitle;

    public List<SubtitleBean> getSubtitle() {
        return subtitle;
    }
}
