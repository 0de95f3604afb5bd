package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the host does and saves a screenshot of each screen it reaches under
 * target/screens/. Not a test of the default run: {@code mvn -B test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void launcher() throws Exception {
        follow(open("fake.system.app.StartActivity", null), "launcher");
    }

    @Test
    public void castEntry() throws Exception {
        follow(open("com.draleRix.InitActivity", null), "cast-entry");
    }

    // Shoots the screen, lets its clock run (the splash takes 2.8 s, 1 s and 0.5 s, then 1 s),
    // then opens and shoots each screen it starts in turn, until one stops while opening.
    private static void follow(Activity activity, String run) throws Exception {
        for (int step = 0; activity != null && step < 5; step++) {
            shoot(activity, run + "-" + step + "-" + activity.getClass().getSimpleName());
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            try {
                activity = open(next.getComponent().getClassName(), next);
            } catch (RuntimeException stop) {
                System.out.println("stopped in " + next.getComponent().getClassName() + ": " + stop);
                break;
            }
        }
    }

    // By name, so that this class compiles before the screens enter the build.
    private static Activity open(String className, Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class), intent).setup().get();
    }

    private static void shoot(Activity activity, String name) throws IOException {
        ShadowLooper.idleMainLooper();
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
