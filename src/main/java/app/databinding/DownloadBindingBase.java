/*
 * Holds the views of a downloads-screen layout as final, non-null fields for the data binding
 * system. A subclass hands every view to the constructor once, and the root view goes on to
 * ViewDataBinding. Code that uses the binding then reaches each view through these fields, with no
 * lookup by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import movie.cast.tv.play.app.download.views.HorizontalProgressBarWithNumber;

public abstract class DownloadBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView availableSpaceText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout normalLayout;
    @NonNull
    public final TextView storagePathText;
    @NonNull
    public final LinearLayout runningTaskLayout;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView editButton;
    @NonNull
    public final TextView downloadedSizeText;
    @NonNull
    public final TextView taskTitleText;
    @NonNull
    public final LinearLayout emptyView;
    /**
     * The progress bar is the app's own HorizontalProgressBarWithNumber, not a platform
     * ProgressBar.
     */
    @NonNull
    public final HorizontalProgressBarWithNumber taskProgressBar;
    @NonNull
    public final LinearLayout selectLayout;
    @NonNull
    public final TextView selectAllButton;
    @NonNull
    public final TextView taskStateText;
    @NonNull
    public final TextView runningCountText;
    @NonNull
    public final ImageView taskCoverImage;

    /**
     * The views arrive by position, in the same order as the fields. Many share a type (nine
     * TextViews, four LinearLayouts), so a caller that swaps two of them still compiles but binds
     * the wrong view. Any change to this list must be matched in every caller.
     */
    public DownloadBindingBase(Object obj, View view, TextView availableSpaceText, ImageView backButton, LinearLayout normalLayout, TextView storagePathText, LinearLayout runningTaskLayout, TextView deleteButton, RecyclerView recyclerView, TextView editButton, TextView downloadedSizeText, TextView taskTitleText, LinearLayout emptyView, HorizontalProgressBarWithNumber taskProgressBar, LinearLayout selectLayout, TextView selectAllButton, TextView taskStateText, TextView runningCountText, ImageView taskCoverImage) {
        // The last argument is the binding's count of observed local fields: zero means no
        // variables are watched for changes.
        super(obj, view, 0);
        this.availableSpaceText = availableSpaceText;
        this.backButton = backButton;
        this.normalLayout = normalLayout;
        this.storagePathText = storagePathText;
        this.runningTaskLayout = runningTaskLayout;
        this.deleteButton = deleteButton;
        this.recyclerView = recyclerView;
        this.editButton = editButton;
        this.downloadedSizeText = downloadedSizeText;
        this.taskTitleText = taskTitleText;
        this.emptyView = emptyView;
        this.taskProgressBar = taskProgressBar;
        this.selectLayout = selectLayout;
        this.selectAllButton = selectAllButton;
        this.taskStateText = taskStateText;
        this.runningCountText = runningCountText;
        this.taskCoverImage = taskCoverImage;
    }
}
