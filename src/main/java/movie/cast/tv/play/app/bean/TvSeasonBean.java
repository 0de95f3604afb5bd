/*
 * Wraps a season's episode list of TvEpsListBean; getEps_list returns null until it is set.
 */
package movie.cast.tv.play.app.bean;

import java.util.List;

public class TvSeasonBean {

    private List<TvEpsListBean> eps_list;

    public List<TvEpsListBean> getEps_list() {
        return eps_list;
    }

    public void setEps_list(List<TvEpsListBean> eps_list) {
        this.eps_list = eps_list;
    }
}
