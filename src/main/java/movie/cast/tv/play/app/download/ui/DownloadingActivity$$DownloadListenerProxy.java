/*
 * Feeds Aria download task callbacks into the downloading screen's adapter. setListener must run
 * first, because every callback reaches the adapter through the stored activity. Most state
 * changes just pass the task's entity to updateEntity. Completion removes the row and refreshes
 * the storage text, and progress rewrites the row in place with a formatted speed. Completion and
 * progress both lock the adapter, so a removal and its position rebuild never interleave with a
 * position lookup.
 */
package movie.cast.tv.play.app.download.ui;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.util.CommonUtil;
import com.google.common.hash.f;

import adapter.DownloadingAdapter;

public final class DownloadingActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private DownloadingActivity obj;

    @Override
    public void setListener(Object obj) {
        this.obj = (DownloadingActivity) obj;
    }

    @Override
    public void onPre(DownloadTask task) {
        DownloadingActivity obj = this.obj;
        DownloadEntity curEntity = task.getEntity();
        obj.adapter.updateEntity(curEntity);
        // Logs the entity's file name to standard output after the row is updated.
        System.out.println(f.b("", "") + curEntity.getFileName());
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        this.obj.adapter.updateEntity(task.getEntity());
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        this.obj.adapter.updateEntity(task.getEntity());
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        this.obj.adapter.updateEntity(task.getEntity());
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        DownloadingActivity obj = this.obj;
        DownloadEntity curEntity = task.getEntity();
        obj.adapter.updateEntity(curEntity);
        System.out.println(f.b("", "") + curEntity.getFileName());
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception ex) {
        DownloadingActivity obj = this.obj;
        // A failure callback may arrive without a task or entity; in that case the adapter is left
        // untouched.
        if (task != null && task.getEntity() != null) {
            obj.adapter.updateEntity(task.getEntity());
        }
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        DownloadingActivity obj = this.obj;
        DownloadingAdapter adapter = obj.adapter;
        DownloadEntity entity = task.getEntity();
        synchronized (adapter) {
            // The position map is rebuilt right after removal and before notifying, so later
            // lookups by key match the shortened list.
            adapter.items.remove(entity);
            adapter.rebuildPositionMap();
            adapter.notifyDataSetChanged();
        }
        // Download folder size and free space are shown again after each completed task.
        obj.updateStorageInfo();
    }

    @Override
    public void onWait(DownloadTask task) {
        this.obj.adapter.updateEntity(task.getEntity());
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        DownloadingAdapter adapter = this.obj.adapter;
        DownloadEntity entity = task.getEntity();
        synchronized (adapter) {
            int position = adapter.indexOfKey(entity.getKey());
            // Besides the -1 miss, the size check skips a position that would lie past the end of
            // the list, which set would reject.
            if (position != -1 && position < adapter.items.size()) {
                // Speed is stored as a readable size string before the row is redrawn; passing the
                // entity as payload lets the adapter rebind only that row.
                entity.setConvertSpeed(CommonUtil.formatFileSize(entity.getSpeed()));
                adapter.items.set(position, entity);
                adapter.notifyItemChanged(position, entity);
            }
        }
    }
}
