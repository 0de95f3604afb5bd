/*
 * Reads the receiver's unfinished tasks and publishes them through the view model's entities
 * LiveData, for observers on the main thread.
 */
package loader;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadReceiver;

import java.util.ArrayList;
import java.util.List;

import movie.cast.tv.play.app.download.viewmodel.DownloadingViewModel;

/** Loads the unfinished download tasks off the main thread into the view model. */
public final class LoadTasksRunnable implements Runnable {
    public final DownloadingViewModel viewModel;
    public final DownloadReceiver receiver;

    public LoadTasksRunnable(DownloadingViewModel viewModel, DownloadReceiver receiver) {
        this.viewModel = viewModel;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        List<DownloadEntity> entities = receiver.getAllNotCompleteTask();
        // postValue works from any thread. A null result becomes an empty list, so observers
        // always get a list. If several posts land before the main thread runs, only the last is
        // delivered.
        viewModel.entities.postValue(entities != null ? entities : new ArrayList<>());
    }
}
