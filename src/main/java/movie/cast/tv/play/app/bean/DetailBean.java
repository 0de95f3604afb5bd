/*
 * Flat record of detail data held as thirty-five String fields, each read by a getter and written
 * by a setter that stores the argument without checks. It extends UrlBean, so instances also carry
 * whatever that class holds, but no method here reads or changes inherited state. Every field is
 * null until its setter runs, and no getter substitutes a default or another field's value.
 */
package movie.cast.tv.play.app.bean;

public class DetailBean extends UrlBean {
    private String afd_link;
    private String api_url;
    private String board;
    /**
     * board, board_id_1 and board_id_2 are three separate values; setting one never updates the
     * others.
     */
    private String board_id_1;
    private String board_id_2;
    private String country;
    private String cover;
    /**
     * description and storyline are kept apart; when one is null its getter returns null even if
     * the other is set.
     */
    private String description;
    private String drirector;
    private String id;
    private String lang;
    /**
     * length, rate and views are text, so any arithmetic or ordering on them needs parsing by the
     * caller, and a non-numeric value reaches that caller unchanged.
     */
    private String length;
    /**
     * m_type is a String, so callers must compare it with equals rather than ==, which tests
     * identity.
     */
    private String m_type;
    /**
     * No rule ties the four mflx_ fields together; any mix of null and set values can be stored.
     */
    private String mflx_fast;
    private String mflx_rq;
    private String mflx_url;
    private String mflx_vid;
    /**
     * play_lock is only stored as text; nothing here interprets it or blocks any other getter.
     */
    private String play_lock;
    private String quality;
    private String rate;
    private String rq;
    private String source;
    /**
     * source and source_link are unrelated by any code here; each getter returns only its own
     * field.
     */
    private String source_link;
    private String stars;
    private String status;
    private String storyline;
    private String tags;
    private String tb;
    private String tbapi;
    private String title;
    /**
     * v_1080p, v_360p and v_720p are independent fields; nothing here picks one or falls back to
     * another when one is null.
     */
    private String v_1080p;
    private String v_360p;
    private String v_720p;
    private String views;
    private String writer;

    /**
     * Getters return the stored reference directly, so a caller gets null for any field never set,
     * never an empty string.
     */
    public String getAfd_link() {
        return afd_link;
    }

    public String getApi_url() {
        return api_url;
    }

    public String getBoard() {
        return board;
    }

    public String getBoard_id_1() {
        return board_id_1;
    }

    public String getBoard_id_2() {
        return board_id_2;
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

    public String getDrirector() {
        return drirector;
    }

    /**
     * id is text, so "0042" and "42" are two different values to equals.
     */
    public String getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public String getLength() {
        return length;
    }

    public String getM_type() {
        return m_type;
    }

    public String getMflx_fast() {
        return mflx_fast;
    }

    public String getMflx_rq() {
        return mflx_rq;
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

    public String getQuality() {
        return quality;
    }

    public String getRate() {
        return rate;
    }

    public String getRq() {
        return rq;
    }

    public String getSource() {
        return source;
    }

    public String getSource_link() {
        return source_link;
    }

    public String getStars() {
        return stars;
    }

    public String getStatus() {
        return status;
    }

    public String getStoryline() {
        return storyline;
    }

    public String getTags() {
        return tags;
    }

    public String getTb() {
        return tb;
    }

    public String getTbapi() {
        return tbapi;
    }

    public String getTitle() {
        return title;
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

    public String getViews() {
        return views;
    }

    public String getWriter() {
        return writer;
    }

    /**
     * Each setter here assigns directly: null clears the field, empty text is kept as is, and a
     * second call replaces the first value.
     */
    public void setAfd_link(String afd_link) {
        this.afd_link = afd_link;
    }

    public void setApi_url(String api_url) {
        this.api_url = api_url;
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

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDrirector(String drirector) {
        this.drirector = drirector;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setM_type(String m_type) {
        this.m_type = m_type;
    }

    public void setMflx_fast(String mflx_fast) {
        this.mflx_fast = mflx_fast;
    }

    public void setMflx_rq(String mflx_rq) {
        this.mflx_rq = mflx_rq;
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

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRq(String rq) {
        this.rq = rq;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSource_link(String source_link) {
        this.source_link = source_link;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoryline(String storyline) {
        this.storyline = storyline;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTb(String tb) {
        this.tb = tb;
    }

    public void setTbapi(String tbapi) {
        this.tbapi = tbapi;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public void setViews(String views) {
        this.views = views;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }
}
