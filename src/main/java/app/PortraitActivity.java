/*
 * Base activity that locks its screen to portrait when created.
 */
package app;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PortraitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any Throwable from the orientation request is printed so that onCreate still completes.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
