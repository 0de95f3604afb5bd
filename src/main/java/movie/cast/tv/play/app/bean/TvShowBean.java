/*
 * Holds one show record as plain fields with accessors and no logic. It has descriptive strings,
 * three cover fields, values such as fav and dislikes stored as strings, a filter_tinfo list and
 * an int total. It extends BaseGson, like ServerInfo and UserBean, not BaseBean. Each setter
 * stores its value as given, so null and empty strings reach readers unchanged.
 */
package movie.cast.tv.play.app.bean;

import java.util.List;

import movie.cast.tv.play.app.base.BaseGson;

public class TvShowBean extends BaseGson {
    private String browser;
    private String comment;
    private String country;
    private String cover;
    /**
     * cover, cover2 and cover3 are separate strings. Nothing here falls back to another when one
     * is null or empty, so a caller that wants whichever is present must check them in turn.
     */
    private String cover2;
    private String cover3;
    /**
     * create_time is kept as a string, so any parsing, and handling of text that fails to parse,
     * belongs to the caller.
     */
    private String create_time;
    private String creator_id;
    private String desc;
    /**
     * browser, comment, dislikes, fav and share are stored as text, not numbers. A caller that
     * compares or adds them must parse each one and handle text that does not parse.
     */
    private String dislikes;
    private String fav;
    /**
     * The list is typed Filter_minfo though the field is named filter_tinfo. getFilter_tinfo
     * returns the stored list itself, so edits to it change this bean.
     */
    private List<Filter_minfo> filter_tinfo;
    private String id;
    private String lang;
    private String name;
    private String recognition;
    private String region;
    private String share;
    private String status;
    private String tag;
    /**
     * total is the only int field and reads 0 when unset.
     */
    private int total;
    private String type;

    public String getBrowser() {
        return this.browser;
    }

    public String getComment() {
        return this.comment;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCover() {
        return this.cover;
    }

    public String getCover2() {
        return this.cover2;
    }

    public String getCover3() {
        return this.cover3;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getCreator_id() {
        return this.creator_id;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getDislikes() {
        return this.dislikes;
    }

    public String getFav() {
        return this.fav;
    }

    public List<Filter_minfo> getFilter_tinfo() {
        return this.filter_tinfo;
    }

    public String getId() {
        return this.id;
    }

    public String getLang() {
        return this.lang;
    }

    public String getName() {
        return this.name;
    }

    public String getRecognition() {
        return this.recognition;
    }

    public String getRegion() {
        return this.region;
    }

    public String getShare() {
        return this.share;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTag() {
        return this.tag;
    }

    public int getTotal() {
        return this.total;
    }

    public String getType() {
        return this.type;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCover2(String cover2) {
        this.cover2 = cover2;
    }

    public void setCover3(String cover3) {
        this.cover3 = cover3;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDislikes(String dislikes) {
        this.dislikes = dislikes;
    }

    public void setFav(String fav) {
        this.fav = fav;
    }

    public void setFilter_tinfo(List<Filter_minfo> filter_tinfo) {
        this.filter_tinfo = filter_tinfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecognition(String recognition) {
        this.recognition = recognition;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }
}
