/*
 * Adapts a list of T to RecyclerView rows. onCreateViewHolder inflates the layout that the
 * subclass names for a view type and wraps it through createViewHolder. Each bind then fetches the
 * item at its position and calls bindData, or bindPayload for partial updates. The list is held by
 * reference, so any change to items must be followed by a notify call.
 */
package base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.viewholder.BaseViewHolder;

/** A RecyclerView adapter over a list: subclasses give the row layout, the holder and the binding. */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public Context context;
    public List<T> items;

    public BaseAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public abstract int getLayoutRes(int viewType);

    public abstract BaseViewHolder createViewHolder(View view, int viewType);

    public abstract void bindData(BaseViewHolder holder, T item);

    public void bindPayload(BaseViewHolder holder, T item, List<Object> payloads) {
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(viewType), parent, false);
        return createViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindData(holder, items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Without payloads this is a full rebind; with payloads only bindPayload runs, and its
        // default does nothing.
        if (payloads.isEmpty()) {
            bindData(holder, items.get(position));
        } else {
            bindPayload(holder, items.get(position), payloads);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
