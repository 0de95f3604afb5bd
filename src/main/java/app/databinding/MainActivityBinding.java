/*
 * Abstract data-binding base that holds fourteen final view references, set once by its
 * constructor: ad and history bottom bars, a toolbar binding, tabs, a view pager and a VIP button.
 * Subclasses map the views and pass them in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
	public final static int NO_ID = 0;
	@NonNull
	public final com.facebook.drawee.view.SimpleDraweeView adIcon;
	@NonNull
	public final android.widget.TextView adSubtitle;
	@NonNull
	public final android.widget.TextView adTitle;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout bottomAdsLayout;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout bottomHistoryLayout;
	@NonNull
	public final android.widget.ImageView closeButton;
	@NonNull
	public final ImageTripleBinding toolbarBinding;
	@NonNull
	public final android.widget.ImageView watchButton;
	@NonNull
	public final android.widget.TextView historyTitle;
	@NonNull
	public final View divider;
	@NonNull
	public final TabLayout tabLayout;
	@NonNull
	public final ViewPager viewPager;
	@NonNull
	public final android.widget.ImageView vipButton;
	@NonNull
	public final android.widget.TextView vipButtonTitle;
	/**
	 * Parameter order differs from field declaration order: watchButton and historyTitle come
	 * before toolbarBinding, so callers must pass arguments in this order.
	 */
	public MainActivityBinding(Object bindingComponent, View root, @NonNull com.facebook.drawee.view.SimpleDraweeView adIcon, @NonNull android.widget.TextView adSubtitle, @NonNull android.widget.TextView adTitle, @NonNull androidx.constraintlayout.widget.ConstraintLayout bottomAdsLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout bottomHistoryLayout, @NonNull android.widget.ImageView closeButton, @NonNull android.widget.ImageView watchButton, @NonNull android.widget.TextView historyTitle, @NonNull ImageTripleBinding toolbarBinding, @NonNull View divider, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull android.widget.ImageView vipButton, @NonNull android.widget.TextView vipButtonTitle){
		// The 0 is the count of observed local fields, so the base class tracks no observable data
		// for this binding.
		super(bindingComponent, root, 0);
		this.adIcon = adIcon;
		this.adSubtitle = adSubtitle;
		this.adTitle = adTitle;
		this.bottomAdsLayout = bottomAdsLayout;
		this.bottomHistoryLayout = bottomHistoryLayout;
		this.closeButton = closeButton;
		this.watchButton = watchButton;
		this.historyTitle = historyTitle;
		// toolbarBinding is the only field that is itself a binding rather than a view.
		this.toolbarBinding = toolbarBinding;
		this.divider = divider;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
		this.vipButton = vipButton;
		this.vipButtonTitle = vipButtonTitle;
	}
}
