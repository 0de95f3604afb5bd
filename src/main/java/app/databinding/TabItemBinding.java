/*
 * Binds a ConstraintLayout holding one image view and one text view. The constructor maps three
 * slots with ViewDataBinding.mapBindings, casts them and clears the root's tag. It then registers
 * itself on the root under R.id.dataBinding and marks itself dirty through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.movzy.doxcy.rivoxy.movie.R;

public final class TabItemBinding extends TabItemBaseBinding {
	public long dirtyFlags = -1L;

	@Nullable
	public static final SparseIntArray viewIdMap;

	static
	{
		// Two ids take slots 1 and 2; slot 0 is the root, giving the size 3 passed to mapBindings.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tabicon, 1);
		viewIdMap.put(R.id.tabtext, 2);
	}
	public TabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
		super(bindingComponent, root);
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap);
		ImageView tabIcon = (ImageView) bindings[1];
		TextView tabText = (TextView) bindings[2];
		ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any non-zero value, including the initial -1, counts as pending.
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
