/*
 * Connects a ConstraintLayout-rooted layout of text views, a rating bar, two image views and two
 * linear layouts to a data-binding object. A static table gives each view id a slot. The
 * constructor fills a fourteen-slot array through ViewDataBinding.mapBindings, casts each slot to
 * its widget type, then tags the root with this binding. One long, dirtyFlags, read and written
 * under the instance monitor, is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.movzy.doxcy.rivoxy.movie.R;

public final class DetailInfoBinding extends LayoutMoviesInfoBinding {
	/**
	 * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll
	 * sets it to 1.
	 */
	public long dirtyFlags = -1L;

	@Nullable
	public static final SparseIntArray viewIdMap;

	static
	{
		// Slots run from 1 to 13 because slot 0 is reserved for the tagged root, so the count
		// passed to mapBindings must be 14, one past the highest slot.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tv_server, 1);
		viewIdMap.put(R.id.ll_server, 2);
		viewIdMap.put(R.id.tv_server1, 3);
		viewIdMap.put(R.id.tv_server2, 4);
		viewIdMap.put(R.id.tv_server3, 5);
		viewIdMap.put(R.id.tv_title, 6);
		viewIdMap.put(R.id.ll_Rate, 7);
		viewIdMap.put(R.id.ratingBar, 8);
		viewIdMap.put(R.id.tv_rate, 9);
		viewIdMap.put(R.id.shareBtn, 10);
		viewIdMap.put(R.id.downloadBtn, 11);
		viewIdMap.put(R.id.tv_stars, 12);
		viewIdMap.put(R.id.tv_description, 13);
	}
	public DetailInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
		super(bindingComponent, root);
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap);
		ImageView downloadBtn = (ImageView) bindings[11];
		LinearLayout llRate = (LinearLayout) bindings[7];
		LinearLayout llServer = (LinearLayout) bindings[2];
		RatingBar ratingBar = (RatingBar) bindings[8];
		ImageView shareBtn = (ImageView) bindings[10];
		TextView tvDescription = (TextView) bindings[13];
		TextView tvRate = (TextView) bindings[9];
		TextView tvServer = (TextView) bindings[1];
		TextView tvServer1 = (TextView) bindings[3];
		TextView tvServer2 = (TextView) bindings[4];
		TextView tvServer3 = (TextView) bindings[5];
		TextView tvStars = (TextView) bindings[12];
		TextView tvTitle = (TextView) bindings[6];
		ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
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
