/*
 * Hands NotificationBroadcastReceiver an intent shaped like a notification tap and checks that
 * MainMoviesActivity is started from the application context.
 */
package movie.cast.tv.play.app.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The broadcast that a push notification carries opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationBroadcastReceiverTest {

    @Test
    public void theNotificationsBroadcastOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // As MyFirebaseMessagingService.showNotification builds it: the message data as JSON.
        Intent intent = new Intent(app, NotificationBroadcastReceiver.class).setAction("")
                .putExtra("", "{\"title\":\"New movie\"}").setPackage(app.getPackageName());
        // onReceive is called directly rather than through a sent broadcast, so no receiver
        // registration is involved. The main looper is then idled so anything the receiver posts
        // runs before the check.
        new NotificationBroadcastReceiver().onReceive(app, intent);
        ShadowLooper.idleMainLooper();

        // getNextStartedActivity returns null when nothing was started, so a missing start
        // surfaces as a NullPointerException on the next line.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainMoviesActivity.class.getName(), opened.getComponent().getClassName());
    }
}
