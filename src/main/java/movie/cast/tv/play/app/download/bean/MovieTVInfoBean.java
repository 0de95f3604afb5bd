/*
 * Stores display metadata and retry bookkeeping for one movie or episode download. The
 * three-argument constructor fills id, title and cover for a movie. The five-argument one also
 * records show and season ids and puts the episode id in id, so getId returns the episode id for
 * TV entries. Neither constructor sets isTV, so callers mark episodes with setIsTV.
 */
package movie.cast.tv.play.app.download.bean;

import androidx.annotation.Keep;

/**
 * 存储电影或电视剧简要信息 {movie/tv info}
 */
@Keep
public class MovieTVInfoBean {

    private String id;
    private String title;
    private String cover;
    private boolean isTV = false;
    private String tvId = "";
    private String seasonId = "";
    private String url;
    /**
     * Changed only through setDownloadFailNumber; nothing here increments it.
     */
    private int downloadFailNumber = 0;
    /**
     * An int, so any time value callers store must fit in 32 bits.
     */
    private int lastRetryTime = 0;
    private boolean freshDownloadUrl = false;
    /**
     * Stays 0 until setTaskId is called.
     */
    private long taskId = 0;

    public MovieTVInfoBean(String id, String title, String cover) {
        this.id = id;
        this.title = title;
        this.cover = cover;
    }

    public MovieTVInfoBean(String tvId, String seasonId, String episodeId, String title, String cover) {
        this.tvId = tvId;
        this.seasonId = seasonId;
        this.id = episodeId;
        this.title = title;
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isTV() {
        return isTV;
    }

    public void setIsTV(boolean isTV) {
        this.isTV = isTV;
    }

    public String getTvId() {
        // Returns an empty string instead of null, since setTvId can store null; getSeasonId and
        // getUrl do the same.
        return tvId == null ? "" : tvId;
    }

    public void setTvId(String tvId) {
        this.tvId = tvId;
    }

    public String getSeasonId() {
        return seasonId == null ? "" : seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public String getUrl() {
        // url has no default, so this returns an empty string until setUrl gets a non-null value.
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDownloadFailNumber() {
        return downloadFailNumber;
    }

    public void setDownloadFailNumber(int downloadFailNumber) {
        this.downloadFailNumber = downloadFailNumber;
    }

    public int getLastRetryTime() {
        return lastRetryTime;
    }

    public void setLastRetryTime(int lastRetryTime) {
        this.lastRetryTime = lastRetryTime;
    }

    public boolean isFreshDownloadUrl() {
        return freshDownloadUrl;
    }

    public void setFreshDownloadUrl(boolean freshDownloadUrl) {
        this.freshDownloadUrl = freshDownloadUrl;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public long getTaskId() {
        return taskId;
    }
}
