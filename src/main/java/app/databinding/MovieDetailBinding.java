/*
 * Binds a detail screen layout rooted in a LinearLayout. The constructor pulls nine id-tagged
 * views and the root out of the inflated hierarchy with mapBindings, casts each one to its widget
 * type, attaches itself to the root view and requests a first rebind. A single dirtyFlags value,
 * read and written under the object's lock, tracks whether a rebind is pending: invalidateAll sets
 * it to 1 and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.movzy.doxcy.rivoxy.movie.R;

import movie.cast.tv.play.app.ui.views.My_Player;

public final class MovieDetailBinding extends MovieDetailBaseBinding {
	public long dirtyFlags = -1L;

	@Nullable
	public static final SparseIntArray viewIdMap;

	static
	{
		viewIdMap = new SparseIntArray();
		// Slots 1 to 9 are assigned here and mapBindings is asked for 10 entries, which leaves
		// slot 0 for the root. A new id needs the next free slot and a larger count.
		viewIdMap.put(R.id.btn_back, 1);
		viewIdMap.put(R.id.video_player, 2);
		viewIdMap.put(R.id.permission_layout, 3);
		viewIdMap.put(R.id.rv_related, 4);
		viewIdMap.put(R.id.layout_refresh, 5);
		viewIdMap.put(R.id.btn_refresh, 6);
		viewIdMap.put(R.id.bannerView, 7);
		viewIdMap.put(R.id.detail_loading, 8);
		viewIdMap.put(R.id.detail_loading_ad, 9);
	}
	public MovieDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
		super(bindingComponent, root);
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap);
		LinearLayout bannerView = (LinearLayout) bindings[7];
		ImageView btnBack = (ImageView) bindings[1];
		ImageView btnRefresh = (ImageView) bindings[6];
		RelativeLayout detailLoading = (RelativeLayout) bindings[8];
		TextView detailLoadingAd = (TextView) bindings[9];
		CoordinatorLayout layoutRefresh = (CoordinatorLayout) bindings[5];
		ImageView permissionLayout = (ImageView) bindings[3];
		RecyclerView rvRelated = (RecyclerView) bindings[4];
		// The cast also checks the layout: if the view under video_player is not a My_Player,
		// construction fails with ClassCastException.
		My_Player videoPlayer = (My_Player) bindings[2];
		LinearLayout rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

}
