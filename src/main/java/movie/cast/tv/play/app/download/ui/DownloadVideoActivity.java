/*
 * Shows completed Aria downloads in a list plus a panel for one unfinished task, and lets the user
 * select and delete completed rows. onCreate registers with Aria and EventBus, builds the binding,
 * loads the list and panel, wires the buttons and starts the storage readout. After that, Aria
 * callbacks call updateTaskView, loadCompleteTasks and refreshTaskCount, and a DeleteTaskBean
 * event calls refreshTaskCount. The adapter's selectMode decides whether the normal or the
 * selection layout is visible, and onBackPressed, the edit button and the delete button all switch
 * it.
 */
package movie.cast.tv.play.app.download.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.core.wrapper.ITaskWrapper;
import com.arialyy.aria.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.google.common.hash.f;
import com.movzy.doxcy.rivoxy.movie.R;

import java.util.ArrayList;
import java.util.List;

import adapter.CancelDownloadTask;
import adapter.DownloadedAdapter;
import adapter.DownloadingAdapter;

import app.MovieApplication;

import app.databinding.DownloadBindingBase;

import listener.BackClickListener;
import listener.RunningTaskClickListener;

import movie.cast.tv.play.app.download.bean.DeleteTaskBean;
import movie.cast.tv.play.app.download.bean.InfoHelpBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.FilePathUtil;

import app.download.AsyncExecutor;
import app.download.MovieInfoCache;
import app.download.StorageUtils;

/**
 * Implements the adapter's OpenListener and SelectionListener so the list can call back into this
 * activity.
 */
public class DownloadVideoActivity extends AppCompatActivity implements DownloadedAdapter.OpenListener, DownloadingAdapter.SelectionListener {

    public static final int REQUEST_CODE = 0;
    public DownloadBindingBase binding;
    /**
     * Replaced by loadCompleteTasks whenever completed tasks exist and null before that, so the
     * edit, select-all and delete handlers check it first.
     */
    public DownloadedAdapter adapter;

    @Override
    public final void onSelectionChanged(int selectedCount) {
        binding.deleteButton.setText(f.b("", "") + selectedCount + f.b("", ""));
        if (adapter != null && adapter.isAllSelected()) {
            binding.selectAllButton.setText(f.b("", ""));
        } else {
            binding.selectAllButton.setText(f.b("", ""));
        }
    }

    /**
     * Builds a fresh adapter from Aria's completed tasks on each call; a null or empty result
     * leaves the current adapter and empty view as they are.
     */
    public final void loadCompleteTasks() {
        List<DownloadEntity> completeTasks = Aria.download(this).getAllCompleteTask();
        if (completeTasks != null && !completeTasks.isEmpty()) {
            adapter = new DownloadedAdapter(this, completeTasks);
            // Points row opens and selection changes back at this activity.
            adapter.listener = this;
            adapter.selectionCallback = this;
            binding.recyclerView.setAdapter(adapter);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    public final void refreshTaskCount() {
        // Hides the panel first so the visibility check below tells whether a running task was
        // found.
        binding.runningTaskLayout.setVisibility(View.GONE);
        List<DownloadEntity> runningTasks = Aria.download(this).getDRunningTask();
        if (runningTasks != null && !runningTasks.isEmpty()) {
            binding.runningTaskLayout.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            // Only the first running task is shown; with three running, index 0 fills the panel.
            updateTaskView(runningTasks.get(0));
        }
        // With nothing running, the first not-complete task fills the panel instead; if that list
        // is empty too, the panel stays hidden.
        if (binding.runningTaskLayout.getVisibility() == View.GONE) {
            List<DownloadEntity> notCompleteTasks = Aria.download(this).getAllNotCompleteTask();
            if (notCompleteTasks != null && !notCompleteTasks.isEmpty()) {
                binding.runningTaskLayout.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
                updateTaskView(notCompleteTasks.get(0));
            }
        }
        // The badge counts all not-complete tasks, not only running ones, and a null list counts
        // as 0.
        int runningCount = Aria.download(this).getAllNotCompleteTask() != null ? Aria.download(this).getAllNotCompleteTask().size() : 0;
        // Concatenating with a string keeps setText from treating the int as a resource id.
        binding.runningCountText.setText("" + runningCount);
    }

    /**
     * Redraws the single-task panel from entity: state label, progress bar, cover, title and
     * downloaded size. The cast below means callers must pass download entities, as
     * refreshTaskCount and the listener proxy do.
     */
    public final void updateTaskView(AbsEntity entity) {
        switch (entity.getState()) {
            case IEntity.STATE_OTHER:
            case IEntity.STATE_FAIL:
                binding.taskStateText.setText(f.b("", ""));
                break;
            case IEntity.STATE_COMPLETE:
                // Complete sets the bar to 100 for any task type.
                binding.taskProgressBar.setProgress(100);
                binding.taskStateText.setText(f.b("", ""));
                break;
            case IEntity.STATE_STOP:
                binding.taskStateText.setText(f.b("", ""));
                break;
            case IEntity.STATE_WAIT:
                binding.taskStateText.setText(f.b("", ""));
                break;
            case IEntity.STATE_RUNNING:
            // Running and post-pre states show Aria's formatted speed instead of a fixed label.
            case IEntity.STATE_POST_PRE:
                binding.taskStateText.setText(entity.getConvertSpeed());
                break;
            case IEntity.STATE_PRE:
                binding.taskStateText.setText(f.b("", ""));
                break;
            default:
                break;
        }
        // Only M3U8 VOD and live tasks update the bar from getPercent; for other types the bar
        // keeps its earlier value unless the task is complete.
        if (entity.getTaskType() == ITaskWrapper.M3U8_VOD || entity.getTaskType() == ITaskWrapper.M3U8_LIVE) {
            binding.taskProgressBar.setProgress(entity.getPercent());
        }
        DownloadEntity downloadEntity = (DownloadEntity) entity;
        // Cover and title come from MovieInfoCache, looked up with the download entity rather than
        // read from Aria.
        String cover = MovieInfoCache.getCover(this, downloadEntity);
        Glide.with(binding.taskCoverImage).load(cover).into(binding.taskCoverImage);

        String title = MovieInfoCache.getTitle(MovieApplication.instance, downloadEntity);
        binding.taskTitleText.setText(title);

        long fileSize = entity.getFileSize();

        long size = entity.getCurrentProgress();
        // A negative progress shows a fixed label; otherwise CommonUtil.formatFileSize formats the
        // byte count.
        binding.downloadedSizeText.setText(size < 0 ? f.b("", "") : CommonUtil.formatFileSize(size));
    }


    @Override
    public final void onBackPressed() {
        if (adapter != null && adapter.selectMode) {
            adapter.toggleSelectMode();
            binding.selectLayout.setVisibility(View.GONE);
            binding.normalLayout.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with Aria for task callbacks and with EventBus for freshList before the layout
        // is set.
        Aria.download(this).register();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // The binding must exist before loadCompleteTasks and refreshTaskCount, which both write
        // to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download_video);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadCompleteTasks();

        refreshTaskCount();

        binding.runningTaskLayout.setOnClickListener(new RunningTaskClickListener(this));
        binding.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing without rows, so select mode never opens on an empty list.
                if (adapter != null && adapter.getItemCount() != 0) {
                    adapter.toggleSelectMode();
                    // toggleSelectMode flips the flag read here, so the layouts follow the new
                    // mode.
                    if (adapter.selectMode) {
                        binding.selectLayout.setVisibility(View.VISIBLE);
                        binding.normalLayout.setVisibility(View.GONE);
                        binding.deleteButton.setText(f.b("", ""));

                        if (adapter.isAllSelected()) {
                            binding.selectAllButton.setText(f.b("", ""));
                        } else {
                            binding.selectAllButton.setText(f.b("", ""));
                        }
                    } else {
                        binding.selectLayout.setVisibility(View.GONE);
                        binding.normalLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        binding.selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter != null) {
                    int count = 0;
                    // Select-all toggles. If every row is selected it clears them all and reports
                    // 0; otherwise it selects every entry and reports the count, e.g. 4 map
                    // entries give onSelectionChanged(4).
                    if (adapter.isAllSelected()) {
                        for (Object key : adapter.infoMap.keySet()) {
                            ((InfoHelpBean) adapter.infoMap.get(key)).isSelect = false;
                        }
                        // Redraws the rows so they show the new flags.
                        adapter.notifyDataSetChanged();
                        if (adapter.selectionCallback != null) {
                            adapter.selectionCallback.onSelectionChanged(0);
                        }
                    } else {
                        for (Object key : adapter.infoMap.keySet()) {
                            ((InfoHelpBean) adapter.infoMap.get(key)).isSelect = true;
                            count++;
                        }
                        adapter.notifyDataSetChanged();
                        if (adapter.selectionCallback != null) {
                            adapter.selectionCallback.onSelectionChanged(count);
                        }
                    }
                }
            }
        });
        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter == null) {
                    return;
                }
                //移除
                new AlertDialog.Builder(DownloadVideoActivity.this).setTitle(f.b("", ""))
                        .setMessage(f.b("", ""))
                        .setPositiveButton(f.b("", ""), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Selected entities are gathered first because infoMap is changed
                                // below, which must not happen while its key set is being
                                // iterated.
                                List<AbsEntity> selected = new ArrayList<>();
                                for (Object key : adapter.infoMap.keySet()) {
                                    InfoHelpBean bean = (InfoHelpBean) adapter.infoMap.get(key);
                                    if (bean.isSelect) {
                                        selected.add(bean.absEntity);
                                    }
                                }
                                for (AbsEntity entity : selected) {
                                    try {
                                        adapter.items.remove(entity);
                                        DownloadEntity downloadEntity = (DownloadEntity) entity;
                                        // infoMap is keyed by file name, so the row's entry is
                                        // removed with getFileName.
                                        adapter.infoMap.remove(downloadEntity.getFileName());
                                        adapter.notifyDataSetChanged();
                                        // The row leaves the screen at once, while
                                        // CancelDownloadTask runs later on AsyncExecutor.
                                        AsyncExecutor.getInstance().execute(new CancelDownloadTask(adapter, entity));
                                    } catch (Exception e) {
                                        //noop
                                    }
                                }

                                binding.deleteButton.setText(f.b("", ""));

                                // After 500 ms, onBackPressed turns select mode off and restores
                                // the normal layout.
                                binding.deleteButton.postDelayed(() -> onBackPressed(), 500);
                            }
                        }).show();
            }
        });
        binding.backButton.setOnClickListener(new BackClickListener(this));

        //获取sdcard信息
        loadStorageInfo();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the EventBus subscription so freshList stops receiving events after destroy.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void freshList(DeleteTaskBean eventBean) {
        refreshTaskCount();
    }

    public final void loadStorageInfo() {
        // Folder size and free space are read on AsyncExecutor, and runOnUiThread applies them to
        // the views.
        AsyncExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Any exception leaves both storage labels unchanged.
                try {
                    String downloadDirSize = StorageUtils.getDirSize(FilePathUtil.getDownloadDir(MovieApplication.instance));

                    // 获取内部存储剩余空间
                    String internalStorageSpace = CommonUtil.formatFileSize(StorageUtils.getAvailableStorageBytes()).toUpperCase();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.storagePathText.setText(downloadDirSize);
                            binding.availableSpaceText.setText(internalStorageSpace);
                        }
                    });

                } catch (Exception e) {
                    //noop
                }
            }
        });
    }
}
