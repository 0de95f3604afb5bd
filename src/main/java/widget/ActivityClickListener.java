package widget;

import android.app.Activity;
import android.view.View;

/** A click that acts on its screen: action 1 closes it. */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int action;

    public ActivityClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 1) {
            activity.finish();
        }
    }
}
