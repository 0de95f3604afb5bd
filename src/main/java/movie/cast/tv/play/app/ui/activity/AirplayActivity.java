/*
 * Reads the play URL from the intent extras, then lists each renderer the ControlPoint reports.
 * The screen registers as a ControlPoint listener in onCreate and removes itself in onDestroy, so
 * a closed screen receives no more devices. A tap sends the chosen device a URL and closes the
 * screen.
 */
package movie.cast.tv.play.app.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.hash.f;
import com.movzy.doxcy.rivoxy.movie.R;

import java.util.ArrayList;
import java.util.List;

import adapter.FilterListAdapter;
import airplay.Device;
import airplay.ControlPoint;
import app.listener.AirplayEmptyTask;
import listener.MenuItemListener;
import movie.cast.tv.play.app.bean.AirPlayDeviceBean;

/** Lists the renderers that the DLNA control point finds; choosing one sends it the video URL. */
public class AirplayActivity extends AppCompatActivity implements ControlPoint.Listener {
    public static String title = f.b("", "");
    public String playUrl;
    public final List<AirPlayDeviceBean> items = new ArrayList<>();
    public View emptyView;
    public RecyclerView listView;
    public FilterListAdapter<AirPlayDeviceBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airplay);
        Bundle extras = getIntent().getExtras();
        // With no extras, playUrl stays null.
        playUrl = extras == null ? null : extras.getString(f.b("", ""));
        emptyView = findViewById(R.id.empty_view);
        listView = findViewById(R.id.rv_devices);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FilterListAdapter<>(this, items);
        adapter.onItemClickListener = new DeviceClickListener(this);
        listView.setAdapter(adapter);
        // AirplayEmptyTask runs on the list's thread 5000 ms after creation.
        listView.postDelayed(new AirplayEmptyTask(this), 5000);
        ControlPoint.addListener(this);
    }

    @Override
    protected void onDestroy() {
        ControlPoint.removeListener(this);
        super.onDestroy();
    }

    /** The control point found a renderer. */
    @Override
    public void onDeviceAdded(Device<?, ?, ?> device) {
        // Devices are matched by identity, so the same object reported twice adds only one row.
        for (AirPlayDeviceBean bean : items) {
            if (bean.getDevice() == device) {
                return;
            }
        }
        items.add(new AirPlayDeviceBean(device));
        // The first device found swaps the empty view for the list.
        emptyView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /** Sends the chosen renderer the URL of the video. */
    public static final class DeviceClickListener implements MenuItemListener {
        public final AirplayActivity outer;

        public DeviceClickListener(AirplayActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onItemClick(int position) {
            outer.items.get(position).getDevice().play(new AirplayUrlProvider(this).getUrl());
            // Finishing runs onDestroy, which unregisters the screen from ControlPoint.
            outer.finish();
        }
    }
}
