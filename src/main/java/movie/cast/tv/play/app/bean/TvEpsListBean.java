/*
 * Describes one episode row: eps_num, a long id, a title and a selection flag. Both constructors
 * tag it through the inherited setType as FilterListAdapter.TYPE_EPISODE.
 */
package movie.cast.tv.play.app.bean;

import adapter.FilterListAdapter;

public class TvEpsListBean extends BaseBean {

    private int eps_num;
    private long id;
    private String title;

    /**
     * Selection state is set by the constructor or by setIsSelected. The no-argument constructor
     * starts it as false.
     */
    private boolean isSelected;

    public TvEpsListBean() {
        this.isSelected = false;
        setType(FilterListAdapter.TYPE_EPISODE);
    }

    public TvEpsListBean(boolean isSelected) {
        this.isSelected = isSelected;
        setType(FilterListAdapter.TYPE_EPISODE);
    }

    public int getEps_num() {
        return eps_num;
    }

    public long getId() {
        return id;
    }

    public boolean getIsSelected() {
        return this.isSelected;
    }

    public String getTitle() {
        return title;
    }

    public void setEps_num(int eps_num) {
        this.eps_num = eps_num;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
        return this.isSelected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
