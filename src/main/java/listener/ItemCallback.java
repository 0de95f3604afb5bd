/*
 * Callback receiving the position of the list item concerned.
 */
package listener;

public interface ItemCallback {
    void onCallback(int position);
}
