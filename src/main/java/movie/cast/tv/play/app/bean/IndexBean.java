/*
 * Groups a list of BannerBean entries with name, secname, data_type, display_type and an int
 * order, each behind a plain getter and setter.
 */
package movie.cast.tv.play.app.bean;

import java.util.List;

import movie.cast.tv.play.app.base.BaseGson;

public class IndexBean extends BaseGson {
    /**
     * getData returns this same list object, not a copy, so adding or removing entries through it
     * changes this bean; it is null until setData runs.
     */
    private List<BannerBean> data;
    private String data_type;
    private String display_type;
    private String name;
    /**
     * order starts at 0 and is only stored; nothing in this class sorts by it or by the entries'
     * own order values.
     */
    private int order;
    private String secname;

    public List<BannerBean> getData() {
        return data;
    }

    public String getData_type() {
        return data_type;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public String getSecname() {
        return secname;
    }

    public void setData(List<BannerBean> data) {
        this.data = data;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSecname(String secname) {
        this.secname = secname;
    }
}
