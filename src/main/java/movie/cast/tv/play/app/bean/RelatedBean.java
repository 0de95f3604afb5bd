/*
 * Describes one related-content group: strings about how it is named, shown and opened, plus a
 * list of RelatedDataBean items in data. Fields are set and read through plain accessors with no
 * checks, so a null list or null string reaches callers unchanged. It extends BaseBean and so
 * carries whatever that class adds.
 */
package movie.cast.tv.play.app.bean;

import java.util.List;

public class RelatedBean extends BaseBean {

    /**
     * getData and setData pass the list reference itself, not a copy. Adding to or clearing the
     * list returned by getData therefore changes this bean's contents too.
     */
    private List<RelatedDataBean> data;
    private String data_type;
    private String display_type;
    private String info_type;
    private String info_type_2;
    private String module_key;
    private String name;
    /**
     * open_mode and open_mode_value are stored independently, and setting one never changes the
     * other. A caller reading both must handle either one being null.
     */
    private String open_mode;
    private String open_mode_value;
    /**
     * order is the only int field and reads 0 when it has never been set.
     */
    private int order;
    private String playlist_key;
    private String secname;
    private String seeall;
    private String seeall_value;

    public List<RelatedDataBean> getData() {
        return data;
    }

    public String getData_type() {
        return data_type;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public String getInfo_type() {
        return info_type;
    }

    public String getInfo_type_2() {
        return info_type_2;
    }

    public String getModule_key() {
        return module_key;
    }

    public String getName() {
        return name;
    }

    public String getOpen_mode() {
        return open_mode;
    }

    public String getOpen_mode_value() {
        return open_mode_value;
    }

    public int getOrder() {
        return order;
    }

    public String getPlaylist_key() {
        return playlist_key;
    }

    public String getSecname() {
        return secname;
    }

    public String getSeeall() {
        return seeall;
    }

    public String getSeeall_value() {
        return seeall_value;
    }

    public void setData(List<RelatedDataBean> data) {
        this.data = data;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public void setInfo_type(String info_type) {
        this.info_type = info_type;
    }

    public void setInfo_type_2(String info_type_2) {
        this.info_type_2 = info_type_2;
    }

    public void setModule_key(String module_key) {
        this.module_key = module_key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen_mode(String open_mode) {
        this.open_mode = open_mode;
    }

    public void setOpen_mode_value(String open_mode_value) {
        this.open_mode_value = open_mode_value;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPlaylist_key(String playlist_key) {
        this.playlist_key = playlist_key;
    }

    public void setSecname(String secname) {
        this.secname = secname;
    }

    public void setSeeall(String seeall) {
        this.seeall = seeall;
    }

    public void setSeeall_value(String seeall_value) {
        this.seeall_value = seeall_value;
    }
}
