/*
 * Describes one subtitle track as plain fields with accessors and no logic. It holds text fields
 * such as lang, l_display, l_short, sub and t_name, and three pairs of int delay and forward
 * values. It extends nothing, so it carries no inherited type tag.
 */
package movie.cast.tv.play.app.bean;

public class SubtitleBean {
    /**
     * delay and forward form the unprefixed pair, and the m123_ and mflx_ fields hold separate
     * pairs. Nothing here falls back from one pair to another, so a caller must choose the pair
     * itself.
     */
    private int delay;
    private int forward;
    private String l_display;
    private String l_short;
    private String lang;
    /**
     * Each int reads 0 when never set, so an unset pair looks the same as a pair set to zero.
     */
    private int m123_delay;
    private int m123_forward;
    private int mflx_delay;
    private int mflx_forward;
    private String sub;
    private String t_name;

    public int getDelay() {
        return this.delay;
    }

    public int getForward() {
        return this.forward;
    }

    public String getL_display() {
        return this.l_display;
    }

    public String getL_short() {
        return this.l_short;
    }

    public String getLang() {
        return this.lang;
    }

    public int getM123_delay() {
        return this.m123_delay;
    }

    public int getM123_forward() {
        return this.m123_forward;
    }

    public int getMflx_delay() {
        return this.mflx_delay;
    }

    public int getMflx_forward() {
        return this.mflx_forward;
    }

    public String getSub() {
        return this.sub;
    }

    public String getT_name() {
        return this.t_name;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setForward(int forward) {
        this.forward = forward;
    }

    public void setL_display(String l_display) {
        this.l_display = l_display;
    }

    public void setL_short(String l_short) {
        this.l_short = l_short;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setM123_delay(int m123_delay) {
        this.m123_delay = m123_delay;
    }

    public void setM123_forward(int m123_forward) {
        this.m123_forward = m123_forward;
    }

    public void setMflx_delay(int mflx_delay) {
        this.mflx_delay = mflx_delay;
    }

    public void setMflx_forward(int mflx_forward) {
        this.mflx_forward = mflx_forward;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setT_name(String t_name) {
        this.t_name = t_name;
    }
}
