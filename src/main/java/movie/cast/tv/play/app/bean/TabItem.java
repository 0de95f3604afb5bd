/*
 * Holds a tab's title, id and two ints in public fields, all set by the constructor.
 */
package movie.cast.tv.play.app.bean;

public class TabItem {
    public int id;
    public int normal;
    public int pressed;
    public String title;

    /**
     * Takes pressed before normal, the reverse of the field order.
     */
    public TabItem(String title, int id, int pressed, int normal) {
        this.title = title;
        this.id = id;
        this.pressed = pressed;
        this.normal = normal;
    }
}
