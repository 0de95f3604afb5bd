/*
 * Binds a detail screen that includes the movies-info layout. A fourteen-slot mapBindings call
 * fills the root, an AppBarLayout, the included binding and eleven views with ids. The included
 * binding goes to the superclass and is attached with setContainedBinding. Every flag operation is
 * forwarded to it, so invalidating, checking and executing this binding also cover the included
 * layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.movzy.doxcy.rivoxy.movie.R;

import movie.cast.tv.play.app.ui.views.My_Player;

public final class TvDetailBinding extends TvDetailBaseBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
   @Nullable
   public static final SparseIntArray viewsWithIds;
   /**
    * Starts at -1, so the binding reads as pending before its first execution.
    */
   public long dirtyFlags = -1L;

   static {
      String[] layouts = new String[]{com.google.common.hash.f.b("", "")};
      // Entry 1 describes the views inside slot 1, the AppBarLayout: the included layout fills
      // slot 2 and is inflated from R.layout.layout_movies_info.
      int[] indexes = new int[]{2};
      int[] layoutIds = new int[]{R.layout.layout_movies_info};
      includes.layouts[1] = layouts;
      includes.indexes[1] = indexes;
      includes.layoutIds[1] = layoutIds;
      viewsWithIds = new SparseIntArray();
      // Views with ids take slots 3 to 13, after the root (0), the AppBarLayout (1) and the
      // include (2).
      viewsWithIds.put(R.id.btn_back, 3);
      viewsWithIds.put(R.id.video_player, 4);
      viewsWithIds.put(R.id.permission_layout, 5);
      viewsWithIds.put(R.id.layout_info, 6);
      viewsWithIds.put(R.id.spinner, 7);
      viewsWithIds.put(R.id.rv_related, 8);
      viewsWithIds.put(R.id.layout_refresh, 9);
      viewsWithIds.put(R.id.btn_refresh, 10);
      viewsWithIds.put(R.id.bannerView, 11);
      viewsWithIds.put(R.id.detail_loading, 12);
      viewsWithIds.put(R.id.detail_loading_ad, 13);
   }

   public TvDetailBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 14, includes, viewsWithIds));
   }

   // The views are bound first so the superclass can receive the included binding.
   private TvDetailBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
      // The cast requires mapBindings to have built a LayoutMoviesInfoBinding for slot 2 from the
      // includes table.
      super(component, view, (LayoutMoviesInfoBinding)bindings[2]);
      LinearLayout bannerView = (LinearLayout)bindings[11];
      ImageView btnBack = (ImageView)bindings[3];
      ImageView btnRefresh = (ImageView)bindings[10];
      RelativeLayout detailLoading = (RelativeLayout)bindings[12];
      TextView detailLoadingAd = (TextView)bindings[13];
      CoordinatorLayout layoutInfo = (CoordinatorLayout)bindings[6];
      CoordinatorLayout layoutRefresh = (CoordinatorLayout)bindings[9];
      ImageView permissionLayout = (ImageView)bindings[5];
      RecyclerView rvRelated = (RecyclerView)bindings[8];
      Spinner spinner = (Spinner)bindings[7];
      My_Player videoPlayer = (My_Player)bindings[4];
      // Links the included layout back to this binding.
      ViewDataBinding included = this.includedBinding;
      if(included != null) {
         // setContainedBinding makes this binding the included one's container, so rebind requests
         // from the included layout go through this one.
         setContainedBinding(included);
      }
      ((LinearLayout)bindings[0]).setTag(null);
      ((AppBarLayout)bindings[1]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // Pending work in the included layout is run as part of this binding's execution.
      this.includedBinding.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included layout counts too. For example, with dirtyFlags at 0 but an
      // included flag of 1, this still returns true.
      return this.includedBinding.hasPendingBindings()?true:false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This binding marks itself with 2 instead of 1; any non-zero value reads as pending.
         this.dirtyFlags = 2L;
      }

      // The included binding is invalidated first, so both flags are set by the time the scheduled
      // rebind runs.
      this.includedBinding.invalidateAll();
      this.requestRebind();
   }
}
