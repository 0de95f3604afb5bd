/*
 * Flat list-entry record that extends BaseBean and adds fourteen fields, read and written through
 * plain getters and setters. Unlike HistoryBean and AirPlayDeviceBean, it sets no type in a
 * constructor, so the inherited getType returns 0 until setType is called. MovieBean holds these
 * entries in its filter_minfo list.
 */
package movie.cast.tv.play.app.bean;

public class Filter_minfo extends BaseBean{
    private String cover;
    private String flag;
    private String id;
    /**
     * m_type and m_type_2 are independent strings; nothing here copies one into the other when it
     * is null.
     */
    private String m_type;
    private String m_type_2;
    /**
     * order is an int, so it reads 0 until set and cannot signal absence the way the String fields
     * do with null.
     */
    private int    order;
    private String pub_date;
    private String quality;
    private String rate;
    private String stars;
    private String tags;
    private String title;
    /**
     * typeTemp is its own int, starting at 0 and kept apart from the inherited type:
     * setTypeTemp(3) leaves getType() unchanged, and setType leaves getTypeTemp() unchanged.
     */
    private int typeTemp = 0;
    private String views;

    public String getCover() {
        return cover;
    }

    public String getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public String getM_type() {
        return m_type;
    }

    public String getM_type_2() {
        return m_type_2;
    }

    public int getOrder() {
        return order;
    }

    public String getPub_date() {
        return pub_date;
    }

    public String getQuality() {
        return quality;
    }

    public String getRate() {
        return rate;
    }

    public String getStars() {
        return stars;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeTemp() {
        return typeTemp;
    }

    public String getViews() {
        return views;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setM_type(String m_type) {
        this.m_type = m_type;
    }

    public void setM_type_2(String m_type_2) {
        this.m_type_2 = m_type_2;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPub_date(String pub_date) {
        this.pub_date = pub_date;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeTemp(int typeTemp) {
        this.typeTemp = typeTemp;
    }

    public void setViews(String views) {
        this.views = views;
    }
}
