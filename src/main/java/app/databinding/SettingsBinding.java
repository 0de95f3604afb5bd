/*
 * Binds a layout of a logo, four ConstraintLayout buttons with icons, count, version and id text,
 * and two plain views, with ToolbarBaseBinding as its base. The public constructor maps fifteen
 * slots once with ViewDataBinding.mapBindings and passes the array to a private constructor. That
 * constructor hands slots 2 and 7 to the base class and casts the rest. As in the other bindings,
 * a long dirtyFlags under the instance monitor tracks pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.movzy.doxcy.rivoxy.movie.R;

public final class SettingsBinding extends ToolbarBaseBinding {
	public long dirtyFlags = -1L;

	@Nullable
	public static final SparseIntArray viewIdMap;

	static
	{
		viewIdMap = new SparseIntArray();
		// Fourteen ids occupy slots 1 to 14, hence a size of 15; slot 0 is the root.
		viewIdMap.put(R.id.logo, 1);
		viewIdMap.put(R.id.line1, 2);
		viewIdMap.put(R.id.recentlyBtn, 3);
		viewIdMap.put(R.id.icon1, 4);
		viewIdMap.put(R.id.downloadBtn, 5);
		viewIdMap.put(R.id.icon2, 6);
		viewIdMap.put(R.id.line2, 7);
		viewIdMap.put(R.id.btnClear, 8);
		viewIdMap.put(R.id.icon3, 9);
		viewIdMap.put(R.id.num, 10);
		viewIdMap.put(R.id.ver_btn, 11);
		viewIdMap.put(R.id.icon4, 12);
		viewIdMap.put(R.id.ver, 13);
		viewIdMap.put(R.id.uid, 14);
	}
	public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
	}

	// The views are mapped once and handed to the superclass constructor.
	private SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings){
		// Slot 2 (line1) becomes firstView and slot 7 (line2) becomes secondView; both are cast
		// only to View.
		super(bindingComponent, root, (View) bindings[2], (View) bindings[7]);
		ConstraintLayout btnClear = (ConstraintLayout) bindings[8];
		ConstraintLayout downloadBtn = (ConstraintLayout) bindings[5];
		ImageView icon1 = (ImageView) bindings[4];
		ImageView icon2 = (ImageView) bindings[6];
		ImageView icon3 = (ImageView) bindings[9];
		ImageView icon4 = (ImageView) bindings[12];
		LinearLayout logo = (LinearLayout) bindings[1];
		TextView num = (TextView) bindings[10];
		ConstraintLayout recentlyBtn = (ConstraintLayout) bindings[3];
		TextView uid = (TextView) bindings[14];
		TextView ver = (TextView) bindings[13];
		ConstraintLayout verBtn = (ConstraintLayout) bindings[11];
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
		// requestRebind is called outside the synchronized block, so only the flag write holds the
		// monitor.
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

}
