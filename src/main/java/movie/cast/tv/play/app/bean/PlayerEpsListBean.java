package movie.cast.tv.play.app.bean;

/**
 * An episode row of the player's episode menu: the title is the menu text.
 */
public class PlayerEpsListBean extends PlayerMenuBean<String> {
    private final long id;

    public PlayerEpsListBean(long id, String title) {
        super(title);
        this.id = id;
    }
}
