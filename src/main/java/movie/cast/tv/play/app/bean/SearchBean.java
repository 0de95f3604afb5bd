/*
 * Groups the three lists a search result carries: Movie_tv_listBean entries, Mtt_listBean entries
 * and rltd_word strings. Each list is null until its setter runs.
 */
package movie.cast.tv.play.app.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Keep tells the Android build's shrinker to keep this class and its members instead of removing
 * or renaming them.
 */
@Keep
public class SearchBean {
    private List<Movie_tv_listBean> movie_tv_list;
    private List<Mtt_listBean> mtt_list;
    private List<String> rltd_word;

    public List<Movie_tv_listBean> getMovie_tv_list() {
        return movie_tv_list;
    }

    public List<Mtt_listBean> getMtt_list() {
        return mtt_list;
    }

    public List<String> getRltd_word() {
        return rltd_word;
    }

    public void setMovie_tv_list(List<Movie_tv_listBean> movie_tv_list) {
        this.movie_tv_list = movie_tv_list;
    }

    public void setMtt_list(List<Mtt_listBean> mtt_list) {
        this.mtt_list = mtt_list;
    }

    public void setRltd_word(List<String> rltd_word) {
        this.rltd_word = rltd_word;
    }
}
