/*
 * Binds a ConstraintLayout holding a RelativeLayout, an image, title, quality and rate text, and
 * an icon view. The constructor maps seven slots via ViewDataBinding.mapBindings, casts them, tags
 * the root with this binding and marks it dirty. The long dirtyFlags, guarded by the instance
 * monitor, is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.movzy.doxcy.rivoxy.movie.R;

public final class MovieItemBinding extends MovieItemBaseBinding {
	public long dirtyFlags = -1L;

	@Nullable
	public static final SparseIntArray viewIdMap;

	static
	{
		viewIdMap = new SparseIntArray();
		// Six ids fill slots 1 to 6, so mapBindings is asked for 7 slots, with slot 0 for the
		// root.
		viewIdMap.put(R.id.contentView, 1);
		viewIdMap.put(R.id.image, 2);
		viewIdMap.put(R.id.title, 3);
		viewIdMap.put(R.id.hot, 4);
		viewIdMap.put(R.id.quality, 5);
		viewIdMap.put(R.id.rate, 6);
	}
	public MovieItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
		super(bindingComponent, root);
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap);
		SimpleDraweeView image = (SimpleDraweeView) bindings[2];
		TextView rate = (TextView) bindings[6];
		TextView quality = (TextView) bindings[5];
		ImageView hot = (ImageView) bindings[4];
		TextView title = (TextView) bindings[3];
		RelativeLayout contentView = (RelativeLayout) bindings[1];
		ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(com.google.common.hash.f.b("", ""));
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
		// Clearing the flag is all a rebind does here, so hasPendingBindings returns false
		// afterwards.
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

}
