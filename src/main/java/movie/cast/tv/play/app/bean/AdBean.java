/*
 * A read-only record of one promoted app: icon, name, package, referrer, title, subtitle and an
 * open flag. Nothing here assigns the fields, so they keep null and false unless filled from
 * outside.
 */
package movie.cast.tv.play.app.bean;

public class AdBean {
    private String icon;
    private String name;
    private boolean open;
    private String pkg;
    private String referrer;
    private String subtitle;
    private String title;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean getOpen() {
        return open;
    }

    public String getPkg() {
        return pkg;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
