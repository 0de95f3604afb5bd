/*
 * Runnable that cancels one entity's download when run, reaching the Aria download manager through
 * the adapter's context.
 */
package adapter;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;

public final class CancelDownloadTask implements Runnable {

    public final DownloadedAdapter adapter;
    /**
     * Only its id is read, and only at run time.
     */
    public final AbsEntity entity;

    public CancelDownloadTask(DownloadedAdapter adapter, AbsEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void run() {
        // Aria 下载管理器取消并删除当前条目的下载任务
        Aria.download(this.adapter.context).load(entity.getId()).cancel(true);
    }
}
