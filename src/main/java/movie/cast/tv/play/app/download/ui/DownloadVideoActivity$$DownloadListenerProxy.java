/*
 * Forwards Aria download events to the DownloadVideoActivity stored by setListener. Most events
 * only redraw the task panel from the event's entity through updateTaskView. Cancel also refreshes
 * the task count, and failure redraws only when task and entity are non-null.
 */
package movie.cast.tv.play.app.download.ui;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * 此类由aria自动生成，切记不可修改此内容
 */
public final class DownloadVideoActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

  private DownloadVideoActivity obj;

  @Override
  public void onPre(DownloadTask task) {
    DownloadVideoActivity obj = this.obj;
    obj.updateTaskView(task.getEntity());
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    DownloadVideoActivity obj = this.obj;
    obj.updateTaskView(task.getEntity());
    obj.refreshTaskCount();
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    DownloadVideoActivity obj = this.obj;
    // Completion redraws no single entity. It rebuilds the finished list and recounts tasks, so
    // the panel moves to another unfinished task or hides, and then refreshes the storage figures.
    obj.loadCompleteTasks();
    obj.refreshTaskCount();
    obj.loadStorageInfo();
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    DownloadVideoActivity obj = this.obj;
    if(task != null && task.getEntity() != null){
      obj.updateTaskView(task.getEntity());
    }
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    DownloadVideoActivity obj = this.obj;
    obj.updateTaskView(task.getEntity());
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    DownloadVideoActivity obj = this.obj;
    obj.updateTaskView(task.getEntity());
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    DownloadVideoActivity obj = this.obj;
    obj.updateTaskView(task.getEntity());
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    DownloadVideoActivity obj = this.obj;
    obj.updateTaskView(task.getEntity());
  }

  @Override
  public void onWait(DownloadTask task) {
    DownloadVideoActivity obj = this.obj;
    obj.updateTaskView(task.getEntity());
  }

  @Override
  public void setListener(Object obj) {
    // The cast expects a DownloadVideoActivity; obj stays null until this runs.
    this.obj = (DownloadVideoActivity) obj;
  }
}
