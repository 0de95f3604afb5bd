/*
 * Holds an app id, an app version string and a host string; UserBean nests one of these as
 * kledeInfo. It extends BaseGson rather than BaseBean.
 */
package movie.cast.tv.play.app.bean;

import movie.cast.tv.play.app.base.BaseGson;

public class ServerInfo extends BaseGson {
    private int appId;
    private String appVersion;
    private String host;

    public int getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getHost() {
        return host;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
