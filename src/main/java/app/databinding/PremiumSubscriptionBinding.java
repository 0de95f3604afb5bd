/*
 * Binds the premium subscription screen. Its sixteen-slot view array includes two included
 * sub-layouts and an optional permission block. The constructor hands the shared views and both
 * included bindings to the base class and checks the permission block through
 * bindPermissionLayout. It then attaches the included bindings as contained children and marks
 * everything dirty. Rebinding clears this binding's own flag and then runs the children's pending
 * bindings. hasPendingBindings reports work pending here or in either child, and invalidateAll
 * resets this binding's flag, invalidates both children and queues one rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBindings;

import com.movzy.doxcy.rivoxy.movie.R;

public final class PremiumSubscriptionBinding extends SubscriptionBaseBinding {

  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray sparseViewIds;

  /**
   * Slot 0, the FrameLayout at the top of the layout.
   */
  @NonNull
  public final FrameLayout rootLayout2;

  /**
   * Starts fully set; the constructor's invalidateAll narrows it to 0x4.
   */
  public long dirtyFlags = -1L;

  static {
    // The size 16 matches the slot count given to mapBindings. Only entry 2, the ConstraintLayout
    // in slot 2, hosts includes.
    includedLayouts = new IncludedLayouts(16);
    // The two tag strings identify the include elements inside slot 2 and pair in order with the
    // slots and layouts set below.
    includedLayouts.layouts[2] = new String[]{com.google.common.hash.f.b("", ""),
        com.google.common.hash.f.b("", "")};
    // The first include's binding lands in slot 4 and is inflated from sub_layout_type1, the
    // second in slot 5 from sub_layout_type2. The constructor casts them to
    // SubLayoutTypeOneBinding and SubLayoutTypeTwoBinding.
    includedLayouts.indexes[2] = new int[]{4, 5};
    includedLayouts.layoutIds[2] = new int[]{R.layout.sub_layout_type1, R.layout.sub_layout_type2};
    // Slots 3 and 6 to 15 come from this map. Slots 0 to 2 and the include slots 4 and 5 are not
    // listed here; mapBindings fills them from the layout's tags and from includedLayouts.
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(R.id.layout_permission, 3);
    sparseViewIds.put(R.id.premium_txt_iv, 6);
    sparseViewIds.put(R.id.l_space, 7);
    sparseViewIds.put(R.id.r_space, 8);
    sparseViewIds.put(R.id.restore_hint_tv, 9);
    sparseViewIds.put(R.id.invite_hint_tv, 10);
    sparseViewIds.put(R.id.invite_btn, 11);
    sparseViewIds.put(R.id.subscription, 12);
    sparseViewIds.put(R.id.google_play_layout, 13);
    sparseViewIds.put(R.id.google_play_btn, 14);
    sparseViewIds.put(R.id.close_btn, 15);
  }

  public PremiumSubscriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Both the include table and the id map feed mapBindings, which fills all 16 slots before the
    // private constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, sparseViewIds));
  }
  private PremiumSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order: slots 14, 13, the checked slot 3, 9 and
    // 2, then the included bindings from slots 4 and 5. bindPermissionLayout runs here, before any
    // field of this class is set, and its exception aborts construction.
    super(bindingComponent, root
      , (android.widget.TextView) bindings[14], (android.widget.LinearLayout) bindings[13], bindPermissionLayout(bindings[3])
      , (android.widget.TextView) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (SubLayoutTypeOneBinding) bindings[4], (SubLayoutTypeTwoBinding) bindings[5]
      );
    ImageView closeButton = (ImageView) bindings[15];
    TextView inviteButton = (TextView) bindings[11];
    TextView inviteHint = (TextView) bindings[10];
    Space leftSpace = (Space) bindings[7];
    ImageView premiumText = (ImageView) bindings[6];
    Space rightSpace = (Space) bindings[8];
    LinearLayout subscriptionLayout = (LinearLayout) bindings[12];
    // Keeps the root FrameLayout and clears the tag mapBindings read from it.
    this.rootLayout2 = (android.widget.FrameLayout) bindings[0];
    this.rootLayout2.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.rootLayout.setTag(null);
    // Each included binding is attached only when present, so that its rebind requests route
    // through this binding.
    if (plansBinding != null) {
      setContainedBinding(plansBinding);
    }
    if (continueBinding != null) {
      setContainedBinding(continueBinding);
    }
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Binds the optional permission layout; throws if one of its required children is missing.
  private static GroupBinding bindPermissionLayout(Object binding) {
    // A null slot means the layout has no permission block, and the base class then receives null.
    if (binding == null) {
      return null;
    }
    View permissionView = (View) binding;
    // missingId holds the id about to be checked, so the first failed lookup leaves the right name
    // for the exception. Example: if airplay_iv is found but airplay_tv is absent, missingId stays
    // at airplay_tv.
    int missingId = R.id.airplay_iv;
    if ((ImageView) ViewBindings.findChildViewById(permissionView, R.id.airplay_iv) != null) {
      missingId = R.id.airplay_tv;
      if ((TextView) ViewBindings.findChildViewById(permissionView, R.id.airplay_tv) != null) {
        missingId = R.id.fake_group;
        // Of the nine required children, only this Group is kept; it becomes the view of the
        // returned GroupBinding.
        Group fakeGroup = (Group) ViewBindings.findChildViewById(permissionView, R.id.fake_group);
        if (fakeGroup != null) {
          missingId = R.id.no_ads_iv;
          if ((ImageView) ViewBindings.findChildViewById(permissionView, R.id.no_ads_iv) != null) {
            missingId = R.id.no_ads_tv;
            if ((TextView) ViewBindings.findChildViewById(permissionView, R.id.no_ads_tv) != null) {
              missingId = R.id.unlimited_download_iv;
              if ((ImageView) ViewBindings.findChildViewById(permissionView, R.id.unlimited_download_iv) != null) {
                missingId = R.id.unlimited_download_tv;
                if ((TextView) ViewBindings.findChildViewById(permissionView, R.id.unlimited_download_tv) != null) {
                  missingId = R.id.unlock_movies_iv;
                  if ((ImageView) ViewBindings.findChildViewById(permissionView, R.id.unlock_movies_iv) != null) {
                    missingId = R.id.unlock_movies_tv;
                    if ((TextView) ViewBindings.findChildViewById(permissionView, R.id.unlock_movies_tv) != null) {
                      // The block's root must be a LinearLayout, or this cast throws
                      // ClassCastException.
                      LinearLayout permissionLayout = (LinearLayout) permissionView;
                      return new GroupBinding(fakeGroup);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a failed lookup; getResourceName gives the package:type/name form of
    // missingId, which ends the exception message.
    String resourceName = permissionView.getResources().getResourceName(missingId);
    throw new NullPointerException(com.google.common.hash.f.b("", "").concat(resourceName));
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    // This binding's own flag is cleared under the lock first, and the children then execute
    // outside it.
    plansBinding.executePendingBindings();
    continueBinding.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts as pending for the whole screen.
    if (plansBinding.hasPendingBindings()) {
        return true;
    }
    if (continueBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This binding's state uses bit 0x4; the children keep their own flags and are invalidated
      // below.
      dirtyFlags = 0x4L;
    }
    plansBinding.invalidateAll();
    continueBinding.invalidateAll();
    // One rebind request covers this binding and, through containment, its children.
    requestRebind();
  }
}
