/*
 * Wraps any value of type T as a selectable list row. It is tagged through the inherited setType
 * with FilterListAdapter.TYPE_MENU unless the caller passes its own type.
 */
package movie.cast.tv.play.app.bean;

import adapter.FilterListAdapter;

public class PlayerMenuBean<T> extends BaseBean {

    private T data;
    private boolean isSelected;

    public PlayerMenuBean(T data) {
        this.data = data;
        this.isSelected = false;
        setType(FilterListAdapter.TYPE_MENU);
    }

    public PlayerMenuBean(T data, boolean isSelected) {
        this.data = data;
        this.isSelected = isSelected;
        setType(FilterListAdapter.TYPE_MENU);
    }

    public PlayerMenuBean(T data, int type) {
        this.data = data;
        this.isSelected = false;
        setType(type);
    }

    public T getData() {
        return data;
    }

    public boolean getIsSelected() {
        return this.isSelected;
    }

    /**
     * Returns the value just stored, so a caller can set and test selection in one expression.
     */
    public boolean setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
        return this.isSelected;
    }
}
