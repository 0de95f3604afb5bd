/*
 * Flat record of twenty-two fields: twenty String values, an int total and a list of Filter_minfo
 * entries, each exposed through a getter and a setter that stores the argument without checks.
 * Fields read null, or 0 for total, until set.
 */
package movie.cast.tv.play.app.bean;

import java.util.List;

import movie.cast.tv.play.app.base.BaseGson;

public class MovieBean extends BaseGson {
    private String browser;
    private String comment;
    private String country;
    /**
     * cover, cover2 and cover3 are separate fields; no getter falls back to another when its own
     * value is null.
     */
    private String cover;
    private String cover2;
    private String cover3;
    /**
     * create_time is kept as text, so any ordering by it compares characters; as strings, "9"
     * sorts after "10".
     */
    private String create_time;
    private String creator_id;
    private String desc;
    /**
     * dislikes, fav and share are strings, so a caller must parse them before any arithmetic and
     * must handle text that is not a number.
     */
    private String dislikes;
    private String fav;
    /**
     * getFilter_minfo returns this same list, so changes made through it show up here; it is null
     * until set.
     */
    private List<Filter_minfo> filter_minfo;
    private String id;
    private String lang;
    private String name;
    private String recognition;
    private String region;
    private String share;
    private String status;
    private String tag;
    /**
     * total is an int that starts at 0 and is set on its own; nothing here keeps it equal to the
     * size of filter_minfo, so a list of 3 entries can sit beside a total of 0.
     */
    private int total;
    private String type;

    public String getBrowser() {
        return browser;
    }

    public String getComment() {
        return comment;
    }

    public String getCountry() {
        return country;
    }

    public String getCover() {
        return cover;
    }

    public String getCover2() {
        return cover2;
    }

    public String getCover3() {
        return cover3;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public String getDesc() {
        return desc;
    }

    public String getDislikes() {
        return dislikes;
    }

    public String getFav() {
        return fav;
    }

    public List<Filter_minfo> getFilter_minfo() {
        return filter_minfo;
    }

    public String getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public String getName() {
        return name;
    }

    public String getRecognition() {
        return recognition;
    }

    public String getRegion() {
        return region;
    }

    public String getShare() {
        return share;
    }

    public String getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public int getTotal() {
        return total;
    }

    public String getType() {
        return type;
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

    public void setFilter_minfo(List<Filter_minfo> filter_minfo) {
        this.filter_minfo = filter_minfo;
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

    /**
     * Takes a String and sets this class's own type field; it neither overloads nor touches
     * BaseBean's int setType, since this class does not extend BaseBean.
     */
    public void setType(String type) {
        this.type = type;
    }
}
