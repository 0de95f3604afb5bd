/*
 * Holds a StatefulView cast to View, plus a selected flag and id resource starting at false and 0.
 */
package view.holder;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

public final class ViewHolder {
    //状态
    public boolean selected = false;
    @IdRes
    public int idRes = 0;

    //引用图
    @NonNull
    public final View view;

    public ViewHolder(@NonNull StatefulView holder) {
        this.view = (View) holder;
    }
}
