/*
 * Empty event type; DownloadVideoActivity.freshList receives it and recounts tasks.
 */
package movie.cast.tv.play.app.download.bean;

/**
 * 任务已删除，更新UI
 */
public class DeleteTaskBean {

    public DeleteTaskBean() {

    }

}
