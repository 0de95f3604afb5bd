/*
 * Common RecyclerView holder base that subclasses override for setClickListener, bind or
 * bindPosition as they need. The defaults here do nothing, and setClickListener returns the same
 * holder.
 */
package app.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class BaseViewHolder<T ,V>  extends RecyclerView.ViewHolder
{
    public static final int DEFAULT_TYPE = 0;

    public BaseViewHolder(@NonNull @NotNull View itemView)
    {
        super(itemView);
    }

    public BaseViewHolder setClickListener(View.OnClickListener clickListener)
    {
        return this;
    }

    public void bind(Object object) {}

    public void bindPosition(Object object, int position) {}
}
