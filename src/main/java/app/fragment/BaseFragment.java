package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.movzy.doxcy.rivoxy.movie.R;

/** A fragment with the loading, error, empty and retry states of a list, and a lazy first load. */
public abstract class BaseFragment extends Fragment {
    public View loadingView;
    public View errorView;
    public View emptyView;
    public View retryView;
    public View.OnClickListener retryClickListener;
    public boolean fetched;

    /** The first load, when the fragment is first shown: only if its data is not there yet. */
    public void fetchIfEmpty() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.loadingView = view.findViewById(R.id.loadLayout);
        this.errorView = view.findViewById(R.id.errorLayout);
        this.emptyView = view.findViewById(R.id.nullLayout);
        this.retryView = view.findViewById(R.id.tipsLayout);
        view.findViewById(R.id.refreshBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseFragment.this.retryClickListener != null) {
                    BaseFragment.this.retryClickListener.onClick(v);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.fetched) {
            this.fetched = true;
            fetchIfEmpty();
        }
    }

    /** The load failed: shows the error view with its retry button. */
    public void onLoadFailed() {
        if (this.loadingView != null) {
            this.loadingView.post(new ErrorRunnable(this));
        }
    }
}
