/*
 * Shows a form with image and video URL fields and a cast button, and ties the Cast framework to
 * the activity lifecycle. The cast state listener is built in onCreate, registered in onResume and
 * removed in onPause, so it only reacts while the activity is in the foreground. The media route
 * menu item made in onCreateOptionsMenu is shared with that listener, which uses it to decide
 * whether to schedule the introductory overlay.
 */
package com.draleRix;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.cast.CastButtonClickListener;
import app.cast.IntroOverlayRunnable;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.common.GoogleApiAvailability;
import com.movzy.doxcy.rivoxy.movie.R;

public class CastActivity extends AppCompatActivity {


    public EditText imageUrlField;
    public EditText videoUrlField;
    /**
     * Null until onCreateOptionsMenu runs, so a state change before the menu exists schedules no
     * overlay.
     */
    public MenuItem mediaRouteItem;
    public IntroductoryOverlay introOverlay;
    public CastStateListener castStateListener;
    /**
     * Stays null when the availability check does not return 0 or getSharedInstance throws; the
     * try blocks in onPause and onResume then absorb the exception from calling it.
     */
    public CastContext castContext;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_castctivity);
        this.imageUrlField = findViewById(R.id.ImgUrl);
        this.videoUrlField = findViewById(R.id.VideoUrl);
        Button button = findViewById(R.id.BtnCast);
        button.setOnClickListener(new CastButtonClickListener(this));

        this.castStateListener = new CastStateListener() {
            @Override
            public final void onCastStateChanged(int state) {
                // For any state other than 1, an overlay already showing is removed first, and a
                // new one is posted to the handler so it is built after this callback returns
                // rather than inside it.
                if (state != 1) {
                    if (introOverlay != null) {
                        introOverlay.remove();
                    }
                    MenuItem menuItem = mediaRouteItem;
                    if (menuItem != null && menuItem.isVisible()) {
                        new Handler().post(new IntroOverlayRunnable(CastActivity.this));
                    }
                }
            }
        };

        // check cast service
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
            try {
                // get Cast Context
                this.castContext = CastContext.getSharedInstance(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.cast_menu, menu);
        this.mediaRouteItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    public final void onPause() {
        try {
            this.castContext.removeCastStateListener(this.castStateListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        try {
            this.castContext.addCastStateListener(this.castStateListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

}
