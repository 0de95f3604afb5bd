/*
 * Binds a video player layout rooted in a RelativeLayout with 55 id-tagged views. These include
 * the playback surface and poster, the top and bottom control bars, seek and progress bars,
 * loading and retry panels, and speed, subtitle and episode menus. The public constructor maps all
 * views with mapBindings and passes the array to a private constructor. That constructor hands the
 * close_menu view and the surface container to the superclass, casts the rest into locals, tags
 * the view with this binding and marks it dirty. As in the other bindings, dirtyFlags, under the
 * object's lock, tracks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.movzy.doxcy.rivoxy.movie.R;

public final class VideoPlayerBinding extends VideoPlayerBaseBinding {
   @Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(R.id.surface_container, 1);
      viewsWithIds.put(R.id.subtitle_view, 2);
      viewsWithIds.put(R.id.poster, 3);
      viewsWithIds.put(R.id.layout_bottom, 4);
      viewsWithIds.put(R.id.current, 5);
      viewsWithIds.put(R.id.bottom_seek_progress, 6);
      viewsWithIds.put(R.id.total, 7);
      viewsWithIds.put(R.id.speed, 8);
      viewsWithIds.put(R.id.fullscreen, 9);
      viewsWithIds.put(R.id.bottom_btns, 10);
      viewsWithIds.put(R.id.next, 11);
      viewsWithIds.put(R.id.episode, 12);
      viewsWithIds.put(R.id.clarity, 13);
      viewsWithIds.put(R.id.bottom_progress, 14);
      viewsWithIds.put(R.id.back_tiny, 15);
      viewsWithIds.put(R.id.layout_top, 16);
      // back, title and start (slots 17, 18 and 32) use ids from a separate R class. The layout
      // must give those views that class's ids for mapBindings to find them.
      viewsWithIds.put(cn.jzvd.R.id.back, 17);
      viewsWithIds.put(cn.jzvd.R.id.title, 18);
      viewsWithIds.put(R.id.top_bar, 19);
      viewsWithIds.put(R.id.airplay_btn, 20);
      viewsWithIds.put(R.id.battery_time_layout, 21);
      viewsWithIds.put(R.id.cc_btn, 22);
      viewsWithIds.put(R.id.cc_up_btn, 23);
      viewsWithIds.put(R.id.delad_btn, 24);
      viewsWithIds.put(R.id.share_btn, 25);
      viewsWithIds.put(R.id.download_btn, 26);
      viewsWithIds.put(R.id.battery_level, 27);
      viewsWithIds.put(R.id.video_current_time, 28);
      viewsWithIds.put(R.id.loading, 29);
      viewsWithIds.put(R.id.start_layout, 30);
      viewsWithIds.put(R.id.left, 31);
      viewsWithIds.put(cn.jzvd.R.id.start, 32);
      viewsWithIds.put(R.id.right, 33);
      viewsWithIds.put(R.id.ll_lock, 34);
      viewsWithIds.put(R.id.replay_text, 35);
      viewsWithIds.put(R.id.retry_layout, 36);
      viewsWithIds.put(R.id.retry_btn, 37);
      viewsWithIds.put(R.id.speedView, 38);
      viewsWithIds.put(R.id.close_menu, 39);
      viewsWithIds.put(R.id.rv_menu, 40);
      viewsWithIds.put(R.id.subtitles_layout, 41);
      viewsWithIds.put(R.id.switch_btn, 42);
      viewsWithIds.put(R.id.rv_subtitles, 43);
      viewsWithIds.put(R.id.bottom_up_btns, 44);
      viewsWithIds.put(R.id.add_btn, 45);
      viewsWithIds.put(R.id.reset_btn, 46);
      viewsWithIds.put(R.id.cut_btn, 47);
      viewsWithIds.put(R.id.episode_menu, 48);
      viewsWithIds.put(R.id.player_spinner, 49);
      viewsWithIds.put(R.id.episode_player_recycler, 50);
      viewsWithIds.put(R.id.tv_tips, 51);
      viewsWithIds.put(R.id.lock, 52);
      viewsWithIds.put(R.id.tv_url_error, 53);
      viewsWithIds.put(R.id.player_loading, 54);
      viewsWithIds.put(R.id.detail_loading_ad, 55);
   }

   public VideoPlayerBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 56, null, viewsWithIds));
   }

   // The views are bound first so the superclass can receive them.
   private VideoPlayerBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
      // The superclass receives slot 39 (close_menu) typed only as View and slot 1
      // (surface_container) as a FrameLayout; every other view is cast into a local below.
      super(component, view, (View)bindings[39], (FrameLayout)bindings[1]);
      // Each cast checks the inflated view's type against the expected one. Changing a widget type
      // in the layout, for example making retry_btn an ImageView, makes this constructor throw
      // ClassCastException.
      TextView addBtn = (TextView)bindings[45];
      ImageView airplayBtn = (ImageView)bindings[20];
      ImageView back = (ImageView)bindings[17];
      ImageView backTiny = (ImageView)bindings[15];
      ImageView batteryLevel = (ImageView)bindings[27];
      LinearLayout batteryTimeLayout = (LinearLayout)bindings[21];
      LinearLayout bottomBtns = (LinearLayout)bindings[10];
      // bottom_progress at slot 14 must be a ProgressBar and bottom_seek_progress at slot 6 must
      // be a SeekBar. Because SeekBar extends ProgressBar, a SeekBar at slot 14 would also pass
      // its cast, but a plain ProgressBar at slot 6 would not.
      ProgressBar bottomProgress = (ProgressBar)bindings[14];
      SeekBar bottomSeekProgress = (SeekBar)bindings[6];
      LinearLayout bottomUpBtns = (LinearLayout)bindings[44];
      ImageView ccBtn = (ImageView)bindings[22];
      ImageView ccUpBtn = (ImageView)bindings[23];
      TextView clarity = (TextView)bindings[13];
      TextView current = (TextView)bindings[5];
      TextView cutBtn = (TextView)bindings[47];
      ImageView deladBtn = (ImageView)bindings[24];
      TextView detailLoadingAd = (TextView)bindings[55];
      ImageView downloadBtn = (ImageView)bindings[26];
      TextView episode = (TextView)bindings[12];
      LinearLayout episodeMenu = (LinearLayout)bindings[48];
      RecyclerView episodePlayerRecycler = (RecyclerView)bindings[50];
      ImageView fullscreen = (ImageView)bindings[9];
      LinearLayout layoutBottom = (LinearLayout)bindings[4];
      RelativeLayout layoutTop = (RelativeLayout)bindings[16];
      ImageView left = (ImageView)bindings[31];
      LinearLayout llLock = (LinearLayout)bindings[34];
      ProgressBar loading = (ProgressBar)bindings[29];
      ImageView lock = (ImageView)bindings[52];
      ImageView next = (ImageView)bindings[11];
      RelativeLayout playerLoading = (RelativeLayout)bindings[54];
      // player_spinner at slot 49 has to be a Spinner. switch_btn at slot 42 has to be an
      // AppCompat SwitchCompat, and a framework Switch would fail that cast.
      Spinner playerSpinner = (Spinner)bindings[49];
      ImageView poster = (ImageView)bindings[3];
      TextView replayText = (TextView)bindings[35];
      ImageView resetBtn = (ImageView)bindings[46];
      TextView retryBtn = (TextView)bindings[37];
      LinearLayout retryLayout = (LinearLayout)bindings[36];
      ImageView right = (ImageView)bindings[33];
      RecyclerView rvMenu = (RecyclerView)bindings[40];
      RecyclerView rvSubtitles = (RecyclerView)bindings[43];
      ImageView shareBtn = (ImageView)bindings[25];
      TextView speed = (TextView)bindings[8];
      LinearLayout speedView = (LinearLayout)bindings[38];
      ImageView start = (ImageView)bindings[32];
      LinearLayout startLayout = (LinearLayout)bindings[30];
      TextView subtitleView = (TextView)bindings[2];
      ConstraintLayout subtitlesLayout = (ConstraintLayout)bindings[41];
      SwitchCompat switchBtn = (SwitchCompat)bindings[42];
      TextView title = (TextView)bindings[18];
      LinearLayout topBar = (LinearLayout)bindings[19];
      TextView total = (TextView)bindings[7];
      TextView tvTips = (TextView)bindings[51];
      TextView tvUrlError = (TextView)bindings[53];
      TextView videoCurrentTime = (TextView)bindings[28];
      ((RelativeLayout)bindings[0]).setTag(null);
      // The root at slot 0 has just had its tag cleared. Registering under R.id.dataBinding lets
      // the library retrieve this binding from the view, and invalidateAll then moves dirtyFlags
      // from its initial -1 to 1 and requests the first rebind.
      view.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // The lock orders this reset with the checks in hasPendingBindings and the writes in
      // invalidateAll, which may run on other threads.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // Called outside the lock; the rebind it schedules ends in executeBindings clearing the flag
      // back to 0.
      this.requestRebind();
   }
}
