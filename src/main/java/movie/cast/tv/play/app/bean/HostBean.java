/*
 * Five-field String record, each field with a plain getter and a setter that stores the argument
 * unchecked; CheckBean keeps these in its hosts list.
 */
package movie.cast.tv.play.app.bean;

import movie.cast.tv.play.app.base.BaseGson;

public class HostBean extends BaseGson {
    private String apk;
    /**
     * This key is independent of CheckBean's own key field; setting one never changes the other.
     */
    private String key;
    private String ser;
    private String uv;
    private String ver;

    public String getApk() {
        return apk;
    }

    public String getKey() {
        return key;
    }

    public String getSer() {
        return ser;
    }

    public String getUv() {
        return uv;
    }

    public String getVer() {
        return ver;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSer(String ser) {
        this.ser = ser;
    }

    public void setUv(String uv) {
        this.uv = uv;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
