/*
 * Receives Aria download task events and forwards them to the DownloadMovieService attached
 * through setListener. Running and complete events look up the task's cached MovieTVInfoBean by
 * key. They then update the service's shared notification builder under id 1210, so
 * showProgressNotification must have built it first; otherwise the update fails inside the empty
 * catch. A failed task has its stored fail count raised and saved, and a UrlRefreshTask is posted
 * on the main handler to fetch a fresh URL. Stop, cancel, start and no-breakpoint events only
 * check that a service is attached.
 */
package movie.cast.tv.play.app.download;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import java.util.HashMap;
import java.util.Objects;

import app.log.Analytics;
import app.MovieApplication;
import app.download.MovieInfoCache;
import movie.cast.tv.play.app.download.bean.MovieTVInfoBean;

public final class DownloadMovieService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

  /**
   * Set once by setListener before events arrive. Every handler dereferences it, and
   * requireNonNull in the empty handlers throws if no service was attached.
   */
  private DownloadMovieService obj;

  @Override
  public void setListener(Object target) {
    obj = (DownloadMovieService) target;
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    Objects.requireNonNull(obj);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    Objects.requireNonNull(obj);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    Objects.requireNonNull(obj);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    try {
      DownloadEntity entity = task.getDownloadEntity();
      String key = MovieInfoCache.extractKey(entity);
      MovieTVInfoBean info = MovieInfoCache.loadInfo(obj,key);
      String titleString = info.getTitle();
      // Falls back to an empty string for any state that getStateMessage does not list.
      String stateString = obj.getStateMessage(entity.getState());
      int percent = entity.getPercent();
      // showProgressNotification returns at once when the builder already exists, so this call
      // only acts on the first event; the lines below then overwrite title, text and progress
      // every time.
      obj.showProgressNotification(titleString, stateString);

      obj.notificationBuilder.setContentTitle(titleString);
      obj.notificationBuilder.setContentText(stateString);
      obj.notificationBuilder.setTicker(stateString);
      // Maximum is 100 and current is the entity percent, so a percent of 42 fills 42/100 of the
      // bar; false keeps the bar determinate.
      obj.notificationBuilder.setProgress(100, percent, false);

      // Uses the same id 1210 as showProgressNotification, so the single notification is replaced
      // rather than a new one stacked.
      obj.notificationManager.notify(1210, obj.notificationBuilder.build());
    } catch (Exception e) {

    }
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    try {
      DownloadEntity entity = task.getDownloadEntity();
      String key = MovieInfoCache.extractKey(entity);
      MovieTVInfoBean info = MovieInfoCache.loadInfo(obj, key);
      String titleString = info.getTitle();

      obj.notificationBuilder.setContentTitle(titleString);
      obj.notificationBuilder.setContentText(com.google.common.hash.f.b("",""));

      obj.notificationManager.notify(1210, obj.notificationBuilder.build());

      // The one analytics parameter records whether the finished item was a TV episode or a movie.
      HashMap<String, String> hashMap = new HashMap<>();
      hashMap.put(com.google.common.hash.f.b("",""),
              info.isTV() ? com.google.common.hash.f.b("", "") : com.google.common.hash.f.b("", ""));

      Analytics.logEvent(com.google.common.hash.f.b("", ""), hashMap);
    } catch (Exception e) {

    }
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {

    try {

      DownloadEntity entity = task.getDownloadEntity();

      String vodId = MovieInfoCache.extractKey(entity);

      // Looked up with the application context instead of obj, so this step does not depend on a
      // service being attached.
      MovieTVInfoBean localInfo = MovieInfoCache.loadInfo(MovieApplication.instance,MovieInfoCache.extractKey(entity));

      // Stays 0 when no cached info exists, and that 0 is what UrlRefreshTask receives as its
      // retry count.
      int failNumber = 0;
      if (localInfo != null) {
        failNumber = localInfo.getDownloadFailNumber() + 1;
        localInfo.setDownloadFailNumber(failNumber);

        MovieInfoCache.saveInfo(MovieApplication.instance, localInfo);

        // Keeps the in-memory copy in step with the one just saved, under the same key.
        MovieInfoCache.memoryCache.put(MovieInfoCache.extractKey(entity), localInfo);
      }

      // Reloaded after the save; the refresh is scheduled only when both the bean and the key
      // exist.
      MovieTVInfoBean cacheBean = MovieInfoCache.loadInfo(MovieApplication.instance, vodId);
      if (cacheBean != null && vodId != null) {


        // A zero delay still queues the task on the main looper, so it runs after this callback
        // has returned.
        DownloadMovieService.mainHandler.postDelayed(new UrlRefreshTask(obj, entity, cacheBean, vodId, failNumber), 0);
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  @Override
  public void onNoSupportBreakPoint(DownloadTask task) {
    Objects.requireNonNull(obj);
  }
}
