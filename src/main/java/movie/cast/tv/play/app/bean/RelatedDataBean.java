/*
 * Holds one item inside RelatedBean's data list: an id, title and cover plus m_type and m_type_2,
 * all as strings that stay null until set.
 */
package movie.cast.tv.play.app.bean;

public class RelatedDataBean extends BaseBean {

    private String cover;
    private String id;
    /**
     * m_type and m_type_2 are separate fields, and setting one leaves the other unchanged.
     */
    private String m_type;
    private String m_type_2;
    private String title;

    public String getCover() {
        return cover;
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

    public String getTitle() {
        return title;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public void setTitle(String title) {
        this.title = title;
    }
}
