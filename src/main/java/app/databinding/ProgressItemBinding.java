/*
 * Locates the seven child views of a row and its LinearLayout root through an eight-slot
 * mapBindings call. The children are two images, a name, a progress bar, and speed, size and
 * delete texts. None of them is kept in a field or given a value. The binding clears the root's
 * plain tag, registers itself on the view and tracks one dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.movzy.doxcy.rivoxy.movie.R;

import movie.cast.tv.play.app.download.views.HorizontalProgressBarWithNumber;

public final class ProgressItemBinding extends ProgressItemBaseBinding {

  @Nullable
  public static final SparseIntArray sparseViewIds;

  static {
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(R.id.select_image, 1);
    sparseViewIds.put(R.id.thumb_image, 2);
    sparseViewIds.put(R.id.name, 3);
    sparseViewIds.put(R.id.progressBar, 4);
    sparseViewIds.put(R.id.speed, 5);
    sparseViewIds.put(R.id.fileSize, 6);
    // The seven ids take slots 1 to 7, which is why mapBindings asks for 8 slots. Adding an id
    // means raising both this map and that count.
    sparseViewIds.put(R.id.del, 7);
  }

  public long dirtyFlags = -1L;

  public ProgressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array is built before the private constructor runs, so the superclass is set up with the
    // root before any slot is cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sparseViewIds ));
  }
  private ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    TextView delete = (TextView) bindings[7];
    TextView fileSize = (TextView) bindings[6];
    TextView name = (TextView) bindings[3];
    // Slot 4 is cast to HorizontalProgressBarWithNumber, so the layout must use that class for
    // progressBar.
    HorizontalProgressBarWithNumber progressBar = (HorizontalProgressBarWithNumber) bindings[4];
    ImageView selectImage = (ImageView) bindings[1];
    TextView speed = (TextView) bindings[5];
    ImageView thumbImage = (ImageView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
