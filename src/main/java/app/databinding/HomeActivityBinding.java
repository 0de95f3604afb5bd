/*
 * Binds a layout of a view pager, a tab layout, an included toolbar and two bottom bars, and hands
 * most of those views to MainActivityBinding. The public constructor maps the views once via
 * ViewDataBinding.mapBindings into a seventeen-slot array and forwards it to a private
 * constructor, which casts the slots in the superclass's parameter order. Slot 1, the included
 * toolbar, goes through bindToolbar, which checks five child views and either builds an
 * ImageTripleBinding or throws. As in the sibling bindings, a long guarded by the instance monitor
 * is set by invalidateAll and cleared by executeBindings.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.movzy.doxcy.rivoxy.movie.R;
import com.sunfusheng.marqueeview.MarqueeView;

public final class HomeActivityBinding extends MainActivityBinding {
	public long dirtyFlags = -1L;

	@Nullable
	public static final SparseIntArray viewIdMap;

	static
	{
		viewIdMap = new SparseIntArray();
		// Slot numbers run from 1 to 16; slot 0 is the root, so the size passed to mapBindings is
		// 17.
		viewIdMap.put(R.id.layoutToolbar, 1);
		viewIdMap.put(R.id.view_pager, 2);
		viewIdMap.put(R.id.bottomHistory, 3);
		viewIdMap.put(R.id.btn_close, 4);
		viewIdMap.put(R.id.history_title, 5);
		viewIdMap.put(R.id.btn_watch, 6);
		viewIdMap.put(R.id.bottomAds, 7);
		viewIdMap.put(R.id.ad_subtitle, 8);
		viewIdMap.put(R.id.ad_title, 9);
		viewIdMap.put(R.id.ad_btn, 10);
		viewIdMap.put(R.id.ad_icon, 11);
		viewIdMap.put(R.id.line, 12);
		viewIdMap.put(R.id.bottomTabLayout, 13);
		viewIdMap.put(R.id.tab_layout, 14);
		viewIdMap.put(R.id.vipBtn, 15);
		viewIdMap.put(R.id.vipBtnTitle, 16);
	}
	public HomeActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
	}

	// The views are mapped once and handed to the superclass constructor.
	private HomeActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings){
		// Argument order must follow the MainActivityBinding constructor, not slot order; for
		// example slot 11, the SimpleDraweeView, comes first as adIcon, and slots 6 and 5 come
		// before the toolbar.
		super(bindingComponent, root, (SimpleDraweeView) bindings[11], (TextView) bindings[8], (TextView) bindings[9], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[3], (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[5], bindToolbar(bindings[1]), (View) bindings[12], (TabLayout) bindings[14], (ViewPager) bindings[2], (ImageView) bindings[15], (TextView) bindings[16]);
		ConstraintLayout adButton = (ConstraintLayout) bindings[10];
		LinearLayout bottomTabLayout = (LinearLayout) bindings[13];
		ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	// Binds the included toolbar; a missing required child view ends in a NullPointerException naming its id.
	@Nullable
	private static ImageTripleBinding bindToolbar(@Nullable Object toolbar) {
		// With slot 1 empty, no child lookups run and null is passed on as the toolbar binding.
		if (toolbar == null) {
			return null;
		}
		View toolbarView = (View) toolbar;
		// missingId is moved to the next id just before each lookup, so a failed lookup leaves it
		// naming that view; for example, if btn0 and btn1 are found but icon_search is absent, it
		// holds R.id.icon_search.
		int missingId = R.id.btn0;
		ImageView btn0 = (ImageView) ViewBindings.findChildViewById(toolbarView, R.id.btn0);
		if (btn0 != null) {
			missingId = R.id.btn1;
			ImageView btn1 = (ImageView) ViewBindings.findChildViewById(toolbarView, R.id.btn1);
			if (btn1 != null) {
				missingId = R.id.icon_search;
				ImageView iconSearch = (ImageView) ViewBindings.findChildViewById(toolbarView, R.id.icon_search);
				if (iconSearch != null) {
					missingId = R.id.marqueeView;
					// The marquee view and search_edit are only checked for presence; neither is
					// stored in the toolbar binding.
					if ((MarqueeView) ViewBindings.findChildViewById(toolbarView, R.id.marqueeView) != null) {
						missingId = R.id.search_edit;
						if ((ConstraintLayout) ViewBindings.findChildViewById(toolbarView, R.id.search_edit) != null) {
							// Reached only when all five children were found; the cast requires
							// the include's root to be an AppBarLayout.
							AppBarLayout appBarLayout = (AppBarLayout) toolbarView;
							return new ImageTripleBinding(appBarLayout, btn0, btn1, iconSearch);
						}
					}
				}
			}
		}
		String resourceName = toolbarView.getResources().getResourceName(missingId);
		String message = com.google.common.hash.f.b("", "").concat(resourceName);
		throw new NullPointerException(message);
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
