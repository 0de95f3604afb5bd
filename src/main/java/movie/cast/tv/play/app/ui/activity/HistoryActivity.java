/*
 * Shows HistoryStore.historyList itself, not a copy, through a FilterListAdapter with a banner ad.
 * The right icon toggles edit mode, which shows rootLayout; in edit mode the left icon selects all
 * or none and the center icon deletes the selected rows and saves. editMode is static, so it is
 * reset when the screen is created and destroyed, and back leaves edit mode before closing.
 */
package movie.cast.tv.play.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.movzy.doxcy.rivoxy.movie.R;

import java.util.Iterator;

import adapter.FilterListAdapter;
import app.data.HistoryStore;
import app.databinding.ManageBindingBase;
import movie.cast.tv.play.app.ad.BannerAdManager;
import movie.cast.tv.play.app.bean.HistoryBean;

/** The watch history: a tap resumes a title where it was left; edit mode selects rows to delete. */
public class HistoryActivity extends AppCompatActivity {
    public static boolean editMode;
    public ManageBindingBase binding;
    public FilterListAdapter<HistoryBean> adapter;

    public static void start(Context context, String from) {
        context.startActivity(new Intent(context, HistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static state outlives an earlier instance of this screen, so it must start false here.
        editMode = false;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        adapter = new FilterListAdapter<>(this, HistoryStore.historyList);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
        new BannerAdManager().loadBanner(this, findViewById(R.id.bannerView));
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEditMode(!editMode);
            }
        });
        binding.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If every row is selected, all are cleared; otherwise all are selected. With 3
                // rows and 2 of them selected, allSelected ends false and all 3 become selected.
                // An empty list keeps it true and changes nothing.
                boolean allSelected = true;
                for (HistoryBean bean : HistoryStore.historyList) {
                    allSelected &= bean.getSelected();
                }
                for (HistoryBean bean : HistoryStore.historyList) {
                    bean.setSelected(!allSelected);
                }
                adapter.notifyDataSetChanged();
            }
        });
        binding.centerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing through the iterator avoids ConcurrentModificationException while
                // walking the list.
                Iterator<HistoryBean> iterator = HistoryStore.historyList.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getSelected()) {
                        iterator.remove();
                    }
                }
                HistoryStore.save();
                setEditMode(false);
            }
        });
    }

    public void setEditMode(boolean edit) {
        // Edit mode cannot turn on for an empty list: setEditMode(true) with no rows leaves it
        // false and rootLayout hidden.
        editMode = edit && !HistoryStore.historyList.isEmpty();
        if (!editMode) {
            // Leaving edit mode clears every selection, so none carry over into the next edit.
            for (HistoryBean bean : HistoryStore.historyList) {
                bean.setSelected(false);
            }
        }
        binding.rootLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (editMode) {
            setEditMode(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        editMode = false;
    }
}
