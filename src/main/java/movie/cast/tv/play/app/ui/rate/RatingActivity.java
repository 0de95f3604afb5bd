/*
 * Shows a portrait-only rating prompt with five star views. onCreate reads an optional title and
 * description from the intent, fills starImages and starContainers by star position, and hooks
 * StarLayoutListener onto the first star's layout pass. The button handlers report to the static
 * callback and then finish. The high-rating path also opens an intent built from this package
 * name, and the low-rating and cancel paths call i_2.a. finish() plays a slide transition only
 * while animateExit is true. onDestroy stops the animations, resets the stars and clears callback.
 * shouldShowRatingPrompt keeps a display counter in the default SharedPreferences.
 */
package movie.cast.tv.play.app.ui.rate;

import android.animation.AnimatorSet;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.PortraitActivity;

import app.rating.StarLayoutListener;

import com.blankj.utilcode.util.i_2;
import com.google.common.hash.f;
import com.movzy.doxcy.rivoxy.movie.R;
import com.safedk.android.utils.Logger;

public class RatingActivity extends PortraitActivity {

    public String title, description;
    /**
     * Every button handler clears this flag, so only the back key exits with the slide transition.
     */
    public boolean animateExit = true;

    /**
     * This field is static and is set to null in onDestroy, so it must be assigned again before
     * each launch.
     */
    public static RatingListener callback;


    public ImageView[] starImages = new ImageView[5];
    public int rating = 0;
    public AnimatorSet animator;
    /**
     * Index i in this array and in starImages refer to the same star. onDestroy dereferences every
     * slot, so onCreate must fill all five.
     */
    public StarPointContainer[] starContainers = new StarPointContainer[5];

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key reports a cancel before closing, just like the cancel button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (callback != null)
                callback.onCancel();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void onRatingButtonClicked(View view) {
        if (callback != null)
            callback.onHighRating();
        // The flag is cleared before finish() so the slide transition is skipped when leaving for
        // the other activity.
        animateExit = false;
        finish();
        String appName = getPackageName();
        try {
            safedkStartActivity(this,
                new Intent(f.b("",
                    ""),
                    Uri.parse(f.b("",
                        "") + appName))
                    .setPackage(f.b("",
                        "")));
        } catch (ActivityNotFoundException anfe) {
            safedkStartActivity(this,
                new Intent(f.b("",
                    ""),
                    Uri.parse(f.b("",
                        "") + getPackageName())));
        }

    }

    public static void safedkStartActivity(Context context, Intent intent) {
        // A fixed message is logged on every call; a null intent is then ignored instead of
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }


    public void onDismissButtonClicked(View view) {
        animateExit = false;
        finish();
    }

    public void onRatingButton1to3Clicked(View view) {
        if (callback != null)
            callback.onLowRating();
        i_2.a(f.b("",
            ""));
        animateExit = false;
        finish();
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        if (getIntent() != null) {
            title = getIntent().getStringExtra(f.b(
                "", ""));
            description = getIntent().getStringExtra(f.b(
                "", ""));
        }
        TextView titleTv = findViewById(R.id.title_tv);
        // A null or empty title falls back to rating_title formatted with the app name.
        if (TextUtils.isEmpty(title))
            titleTv.setText(String.format(getString(R.string.rating_title), getString(R.string.app_name)));
        else
            titleTv.setText(title);

        TextView descriptionTv = findViewById(R.id.description_tv);
        if (!TextUtils.isEmpty(description))
            descriptionTv.setText(description);
        ImageView iv1 = findViewById(R.id.star_iv1);
        StarPointContainer spc = findViewById(R.id.star1);
        starImages[0] = iv1;
        starContainers[0] = spc;

        ImageView iv2 = findViewById(R.id.star_iv2);
        StarPointContainer spc2 = findViewById(R.id.star2);
        starImages[1] = iv2;
        starContainers[1] = spc2;
        ImageView iv3 = findViewById(R.id.star_iv3);
        StarPointContainer spc3 = findViewById(R.id.star3);
        starImages[2] = iv3;
        starContainers[2] = spc3;

        ImageView iv4 = findViewById(R.id.star_iv4);
        StarPointContainer spc4 = findViewById(R.id.star4);
        starImages[3] = iv4;
        starContainers[3] = spc4;

        ImageView iv5 = findViewById(R.id.star_iv5);
        StarPointContainer spc5 = findViewById(R.id.star5);
        starImages[4] = iv5;
        starContainers[4] = spc5;

        ImageView handleIv = findViewById(R.id.handle_icon_iv);
        // The listener receives the first star, the handle icon and the last star once the first
        // star is laid out.
        iv1.getViewTreeObserver().addOnGlobalLayoutListener(new StarLayoutListener(this, iv1, handleIv, iv5));
    }

    @Override
    public final void onDestroy() {
        // Running star animations are cancelled and drawing is turned off, so nothing keeps
        // animating after the activity is gone.
        for (StarPointContainer starContainer : starContainers) {
            if (starContainer.animatorSet != null && starContainer.animatorSet.isRunning()) {
                starContainer.animatorSet.cancel();
                starContainer.animatorSet = null;
            }
            starContainer.drawing = false;
        }
        for (ImageView starImage : starImages) {
            starImage.setImageResource(R.mipmap.ic_rating_star);
        }
        if (animator != null && animator.isRunning())
            animator.cancel();
        super.onDestroy();
        // callback is cleared only after super.onDestroy().
        callback = null;
    }

    @Override
    public final void finish() {
        super.finish();
        // The transition is applied after super.finish() so it affects this exit.
        if (animateExit)
            overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
    }

    public void onCancelClicked(View view) {
        if (callback != null)
            callback.onCancel();
        i_2.a(f.b("",
            ""));
        animateExit = false;
        finish();
    }

    public interface RatingListener {
        void onHighRating();

        void onLowRating();

        void onCancel();
    }

    /**
     * The prompt is allowed while the stored show count is below a stored limit that defaults to
     * 1. The count goes up only when true is returned. For example, on a fresh install the count
     * is 0 and 0 < 1, so 1 is saved and true is returned. The next call checks 1 < 1, which is
     * false, so the prompt appears once unless the limit is raised.
     */
    public static boolean shouldShowRatingPrompt(Context context) {
        int count = PreferenceManager.getDefaultSharedPreferences(context)
            .getInt(f.b("", ""), 0);
        if (count < PreferenceManager.getDefaultSharedPreferences(context)
            .getInt(f.b("",
                ""), 1)) {
            SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(context).edit();
            sp.putInt(f.b("", ""), ++count);
            sp.apply();
            return true;
        }
        return false;
    }
}
