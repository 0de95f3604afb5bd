/*
 * Holds the download entity list as LiveData that the downloading screen observes for updates.
 */
package movie.cast.tv.play.app.download.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.arialyy.aria.core.download.DownloadEntity;

import java.util.List;

import movie.cast.tv.play.app.download.base.BaseViewModel;

public class DownloadingViewModel extends BaseViewModel {
    public final MutableLiveData<List<DownloadEntity>> entities = new MutableLiveData<>();
}
