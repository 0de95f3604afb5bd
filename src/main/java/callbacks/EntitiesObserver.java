/*
 * Rebuilds the downloading screen's two stores from a loaded task list. It clears activity.tasks
 * and adapter.infoBeans, refills both from each entity, then rebuilds the adapter's position map
 * and redraws. A null list leaves both stores empty.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.arialyy.aria.core.download.DownloadEntity;

import java.util.List;

import movie.cast.tv.play.app.download.bean.InfoHelpBean;
import movie.cast.tv.play.app.download.ui.DownloadingActivity;

/** Puts the loaded unfinished tasks into the downloading list, each with its selection state. */
public final class EntitiesObserver implements Observer<List<DownloadEntity>> {
    public final DownloadingActivity activity;

    public EntitiesObserver(DownloadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(List<DownloadEntity> entities) {
        activity.tasks.clear();
        activity.adapter.infoBeans.clear();
        if (entities != null) {
            for (DownloadEntity entity : entities) {
                activity.tasks.add(entity);
                InfoHelpBean infoBean = new InfoHelpBean();
                infoBean.url = entity.getUrl();
                infoBean.absEntity = entity;
                // Beans are keyed by file name, so two entities that share a name leave one bean
                // while tasks holds both.
                activity.adapter.infoBeans.put(entity.getFileName(), infoBean);
            }
        }
        activity.adapter.rebuildPositionMap();
        activity.adapter.notifyDataSetChanged();
    }
}
