/*
 * Adds per-episode strings to the cflink, hd and sd fields inherited from UrlBean. It adds three
 * fields named by resolution, three mflx_ fields, tt_id and play_lock. All are stored as given
 * with no checks, and each stays null until set.
 */
package movie.cast.tv.play.app.bean;

public class TvEpisodeBean extends UrlBean {

    private String mflx_fast;
    private String mflx_url;
    private String mflx_vid;
    private String play_lock;
    private String tt_id;
    /**
     * The v_ fields are independent. Nothing here picks one or falls back to another when one is
     * null, so a caller choosing a resolution must do that itself.
     */
    private String v_1080p;
    private String v_360p;
    private String v_720p;

    public String getMflx_fast() {
        return mflx_fast;
    }

    public String getMflx_url() {
        return mflx_url;
    }

    public String getMflx_vid() {
        return mflx_vid;
    }

    public String getPlay_lock() {
        return play_lock;
    }

    public String getTt_id() {
        return tt_id;
    }

    public String getV_1080p() {
        return v_1080p;
    }

    public String getV_360p() {
        return v_360p;
    }

    public String getV_720p() {
        return v_720p;
    }

    public void setMflx_fast(String mflx_fast) {
        this.mflx_fast = mflx_fast;
    }

    public void setMflx_url(String mflx_url) {
        this.mflx_url = mflx_url;
    }

    public void setMflx_vid(String mflx_vid) {
        this.mflx_vid = mflx_vid;
    }

    public void setPlay_lock(String play_lock) {
        this.play_lock = play_lock;
    }

    public void setTt_id(String tt_id) {
        this.tt_id = tt_id;
    }

    public void setV_1080p(String v_1080p) {
        this.v_1080p = v_1080p;
    }

    public void setV_360p(String v_360p) {
        this.v_360p = v_360p;
    }

    public void setV_720p(String v_720p) {
        this.v_720p = v_720p;
    }
}
