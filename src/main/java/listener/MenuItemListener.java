/*
 * Reports a tap on a menu entry by its position index.
 */
package listener;

public interface MenuItemListener {
    void onItemClick(int position);
}
