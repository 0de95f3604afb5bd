/*
 * Shows the downloads still in progress and lets the user select and delete them. onCreate
 * registers with EventBus and Aria, builds the adapter over tasks, and loads tasks on a background
 * executor, while EntitiesObserver reacts to the view model's entities. EventBus events reload the
 * list, mark a row's url as refreshed, or move a row's position entry to a new url. In selection
 * mode, emptyText toggles select-all, and countText confirms a deletion that stops and cancels the
 * selected tasks off the main thread and then leaves selection mode.
 */
package movie.cast.tv.play.app.download.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.util.CommonUtil;
import com.google.common.hash.f;
import com.movzy.doxcy.rivoxy.movie.R;

import java.util.ArrayList;

import app.MovieApplication;

import app.databinding.DownloadingBindingBase;

import app.download.AsyncExecutor;
import app.download.StorageUtils;

import adapter.DownloadingAdapter;

import util.FilePathUtil;

import org.greenrobot.eventbus.EventBus;

import widget.ActivityClickListener;

import callbacks.EntitiesObserver;
import callbacks.SelectModeClickListener;

import loader.LoadTasksRunnable;

import movie.cast.tv.play.app.download.bean.DeleteTaskBean;
import movie.cast.tv.play.app.download.bean.FreshTaskUrlEvent;
import movie.cast.tv.play.app.download.bean.FreshUrlEvent;
import movie.cast.tv.play.app.download.bean.InfoHelpBean;
import movie.cast.tv.play.app.download.viewmodel.DownloadingViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.RefreshEvent;

// 正在下载页面
public class DownloadingActivity extends AppCompatActivity implements DownloadingAdapter.SelectionListener {
    /**
     * List handed to the adapter when it is created in onCreate.
     */
    public ArrayList<AbsEntity> tasks = new ArrayList<>();
    public static final int INITIAL_COUNT = 0;

    public DownloadingBindingBase binding;
    public DownloadingViewModel viewModel;
    public DownloadingAdapter adapter;
    /**
     * Aria receiver bound to this activity in onCreate; it is used both to load tasks and to stop
     * and cancel them by id.
     */
    public DownloadReceiver downloadReceiver;

    @Override
    public void onSelectionChanged(int selectedCount) {
        // The count text shows the number of selected rows between two label strings.
        binding.countText.setText(f.b("", "") + selectedCount + f.b("", ""));

        // 按是否全选更新按钮文字
        if (adapter != null) {
            // emptyText serves as the select-all toggle (see its click handler), so its label
            // follows whether every row is selected.
            if (adapter.isAllSelected()) {
                binding.emptyText.setText(f.b("", ""));
            } else {
                binding.emptyText.setText(f.b("", ""));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void freshList(RefreshEvent refreshEvent) {
        // Reloads the list with the same background runnable used in onCreate.
        AsyncExecutor.getInstance().execute(new LoadTasksRunnable(viewModel, downloadReceiver));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void freshStatus(FreshUrlEvent freshUrlEvent) {
        // infoBeans is keyed by file name; if no row matches, nothing is redrawn.
        InfoHelpBean helper = adapter.infoBeans.get(freshUrlEvent.fileName);
        if (helper != null) {
            helper.isFreshDownloadUrlStatus = true;
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void freshTaskUrl(FreshTaskUrlEvent freshTaskUrlEvent) {
        //更改了url，需要更新positionMap
        try {
            // positionMap is keyed by url, so the row's index is moved from the old url to the new
            // one. For example, if the old url maps to row 3, the new url then maps to 3.
            // helper.url is updated so the next change finds the right key. Any failure, such as a
            // missing helper, is swallowed and the row keeps its old mapping.
            InfoHelpBean helper = adapter.infoBeans.get(freshTaskUrlEvent.fileName);
            String oldUrl = helper.url;
            int position = adapter.positionMap.get(oldUrl);
            adapter.positionMap.remove(oldUrl);
            adapter.positionMap.put(freshTaskUrlEvent.url, position);
            helper.url = freshTaskUrlEvent.url;

        } catch (Exception e) {
            // 异常不处理
        }
    }

    /**
     * 退出页面
     */
    private void exit() {
        // Same rule as back press: first leave selection mode and restore the footer; only outside
        // selection mode does the screen close.
        if (adapter != null && adapter.selectMode) {
            adapter.toggleSelectMode();
            binding.actionLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {

        // Back press first leaves selection mode, hiding the action bar and showing the footer
        // again.
        if (adapter != null && adapter.selectMode) {
            adapter.toggleSelectMode();
            binding.actionLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so the subscriber methods only run while
        // the activity exists.
        EventBus.getDefault().register(this);

        // NewInstanceFactory builds the view model through its no-argument constructor. Adding it
        // as a lifecycle observer lets it receive this activity's lifecycle events.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(DownloadingViewModel.class);
        getLifecycle().addObserver(viewModel);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_downloading);

        // Registering the receiver lets Aria route task callbacks for this activity to its
        // listener.
        downloadReceiver = Aria.download(this);
        downloadReceiver.register();

        // 初始化RecyclerView
        binding.listView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new DownloadingAdapter(this, tasks);
        // With this as listener, selection changes in the adapter update the count and toggle
        // texts.
        adapter.selectionListener = this;
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);

        // 加载数据
        AsyncExecutor.getInstance().execute(new LoadTasksRunnable(viewModel, downloadReceiver));
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.entities.observe(DownloadingActivity.this, new EntitiesObserver(this));

        binding.actionText.setOnClickListener(new SelectModeClickListener(this));
        // If every row is selected, all isSelect flags are cleared and 0 is reported. Otherwise
        // all are set and count equals the number of infoBeans, so four rows report 4.
        binding.emptyText.setOnClickListener(v -> {
            if (adapter != null) {
                if (adapter.isAllSelected()) {
                    // 取消全选
                    for (String key : adapter.infoBeans.keySet()) {
                        InfoHelpBean helper = adapter.infoBeans.get(key);
                        helper.isSelect = false;
                    }
                    adapter.notifyDataSetChanged();
                    if (adapter.selectionListener != null) {
                        adapter.selectionListener.onSelectionChanged(0);
                    }
                } else {
                    // 全选
                    int count = 0;
                    for (String key : adapter.infoBeans.keySet()) {
                        InfoHelpBean helper = adapter.infoBeans.get(key);
                        helper.isSelect = true;
                        count++;
                    }
                    adapter.notifyDataSetChanged();
                    if (adapter.selectionListener != null) {
                        adapter.selectionListener.onSelectionChanged(count);
                    }
                }
            }
        });
        // countText acts as the delete button, but only after the user confirms in a dialog.
        binding.countText.setOnClickListener(view -> {
            if (adapter != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DownloadingActivity.this);
                builder.setTitle(f.b("", ""));
                builder.setMessage(f.b("", ""));
                builder.setPositiveButton(f.b("", ""), (dialog, which) -> {
                    AsyncExecutor.getInstance().execute(() -> {

                        // The selected entities are collected first and then each is stopped and
                        // cancelled by id, with the file-removal flag set. DeleteTaskBean is
                        // posted only after the whole loop.
                        ArrayList<AbsEntity> deleteEntityList = new ArrayList<>();
                        for (String key : adapter.infoBeans.keySet()) {
                            InfoHelpBean helper = adapter.infoBeans.get(key);
                            if (helper.isSelect) {
                                deleteEntityList.add(helper.absEntity);
                            }
                        }
                        for (AbsEntity absEntity : deleteEntityList) {
                            downloadReceiver.load(absEntity.getId()).stop();
                            downloadReceiver.load(absEntity.getId()).cancel(true);
                        }

                        EventBus.getDefault().post(new DeleteTaskBean());
                    });


                    // The text changes at once on the main thread, without waiting for the
                    // background deletion.
                    binding.countText.setText(f.b("", ""));

                    // After 500 ms, exit leaves selection mode, or finishes the screen if
                    // selection mode is already off.
                    binding.countText.postDelayed(() -> {
                        exit();
                    }, 500);
                });
                builder.create().show();
            }
        });
        binding.headerIcon.setOnClickListener(new ActivityClickListener(this, 1));

        // Storage text is filled at startup; the task listener refreshes it again after each
        // completed download.
        updateStorageInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

    }

    /**
     * The subtitle shows the download folder size and the header shows free storage in upper case.
     * Any exception leaves both texts as they were.
     */
    public final void updateStorageInfo() {
        try {
            String downloadDirSize = StorageUtils.getDirSize(FilePathUtil.getDownloadDir(MovieApplication.instance));
            binding.subtitleText.setText(downloadDirSize);
            long availableBytes = StorageUtils.getAvailableStorageBytes();
            binding.headerText.setText(CommonUtil.formatFileSize(availableBytes).toUpperCase());
        } catch (Exception e) {
        }
    }

}
