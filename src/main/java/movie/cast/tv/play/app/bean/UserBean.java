/*
 * Holds a user's invite code and count, a long remindingSeconds, and a nested ServerInfo as
 * kledeInfo. Like ServerInfo, it extends BaseGson.
 */
package movie.cast.tv.play.app.bean;

import movie.cast.tv.play.app.base.BaseGson;

public class UserBean extends BaseGson {
    private String inviteCode;
    private int inviteCount;
    /**
     * getKledeInfo returns null until setKledeInfo is called, so callers must check it before
     * reading its host or app id.
     */
    private ServerInfo kledeInfo;
    private long remindingSeconds;

    public String getInviteCode() {
        return this.inviteCode;
    }

    public int getInviteCount() {
        return this.inviteCount;
    }

    public ServerInfo getKledeInfo() {
        return this.kledeInfo;
    }

    public long getRemindingSeconds() {
        return this.remindingSeconds;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setKledeInfo(ServerInfo kledeInfo) {
        this.kledeInfo = kledeInfo;
    }

    public void setRemindingSeconds(long remindingSeconds) {
        this.remindingSeconds = remindingSeconds;
    }
}
