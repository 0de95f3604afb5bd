/*
 * Holds a cflink string and two PlayUrl values, hd and sd, each null until set; TvEpisodeBean
 * extends it with per-episode fields.
 */
package movie.cast.tv.play.app.bean;

public class UrlBean extends BaseBean {
    private String cflink;
    private PlayUrl hd;
    private PlayUrl sd;

    public String getCflink() {
        return cflink;
    }

    public PlayUrl getHd() {
        return hd;
    }

    public PlayUrl getSd() {
        return sd;
    }

    public void setCflink(String cflink) {
        this.cflink = cflink;
    }

    public void setHd(PlayUrl hd) {
        this.hd = hd;
    }

    public void setSd(PlayUrl sd) {
        this.sd = sd;
    }
}
