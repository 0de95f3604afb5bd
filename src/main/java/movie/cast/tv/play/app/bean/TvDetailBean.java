/*
 * Holds the detail record of one show: text fields such as title, description, country and rate, a
 * casts list of CastsBean and an ssn_list of TvSsnListBean entries. Every field has a plain getter
 * and setter with no checks. Strings and lists stay null until set, and logout stays 0. It extends
 * BaseBean and so carries whatever that class adds.
 */
package movie.cast.tv.play.app.bean;

import java.util.List;

public class TvDetailBean extends BaseBean {

    private String board;
    /**
     * board_id_1 and board_id_2 are kept beside board as separate strings, and no setter here
     * updates another field.
     */
    private String board_id_1;
    private String board_id_2;
    /**
     * getCasts and getSsn_list hand back the stored list itself. Adding to or clearing the
     * returned list changes this bean.
     */
    private List<CastsBean> casts;
    private String country;
    private String cover;
    private String description;
    private String id;
    /**
     * logout is the only int field. 0 is both its default and a value a setter can store, so the
     * two cases cannot be told apart.
     */
    private int logout;
    private String next_epsdate;
    /**
     * play_lock and play_lock_t are plain strings, and any test on them happens in callers.
     * TvEpisodeBean has its own play_lock, and the two are not linked.
     */
    private String play_lock;
    private String play_lock_t;
    private String pub_date;
    private String rate;
    private String source;
    private List<TvSsnListBean> ssn_list;
    private String tags;
    private String title;

    public String getBoard() {
        return board;
    }

    public String getBoard_id_1() {
        return board_id_1;
    }

    public String getBoard_id_2() {
        return board_id_2;
    }

    public List<CastsBean> getCasts() {
        return casts;
    }

    public String getCountry() {
        return country;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getLogout() {
        return logout;
    }

    public String getNext_epsdate() {
        return next_epsdate;
    }

    public String getPlay_lock() {
        return play_lock;
    }

    public String getPlay_lock_t() {
        return play_lock_t;
    }

    public String getPub_date() {
        return pub_date;
    }

    public String getRate() {
        return rate;
    }

    public String getSource() {
        return source;
    }

    public List<TvSsnListBean> getSsn_list() {
        return ssn_list;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public void setBoard_id_1(String board_id_1) {
        this.board_id_1 = board_id_1;
    }

    public void setBoard_id_2(String board_id_2) {
        this.board_id_2 = board_id_2;
    }

    public void setCasts(List<CastsBean> casts) {
        this.casts = casts;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogout(int logout) {
        this.logout = logout;
    }

    public void setNext_epsdate(String next_epsdate) {
        this.next_epsdate = next_epsdate;
    }

    public void setPlay_lock(String play_lock) {
        this.play_lock = play_lock;
    }

    public void setPlay_lock_t(String play_lock_t) {
        this.play_lock_t = play_lock_t;
    }

    public void setPub_date(String pub_date) {
        this.pub_date = pub_date;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSsn_list(List<TvSsnListBean> ssn_list) {
        this.ssn_list = ssn_list;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
