/*
 * Drives showNotification with two pushes built from raw message bundles, one with a notification
 * title and body and one with data only. Each call is expected to end in a NullPointerException
 * whose top stack frame sits in MyFirebaseMessagingService at one fixed source line. After both
 * calls, the test looks up the broadcast PendingIntent the service left for
 * NotificationBroadcastReceiver. It checks that the saved intent carries the last push's data as
 * JSON.
 */
package movie.cast.tv.play.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push's notification part reaches the notification that showNotification builds; its tap carries that push's data. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void aPushWithOrWithoutANotificationPartStopsAtTheHiddenNotificationServiceAndItsTapCarriesItsData() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle push = new Bundle();
        push.putString("gcm.notification.title", "New movie");
        push.putString("gcm.notification.body", "Now showing");
        push.putString("id", "42");
        Bundle dataOnly = new Bundle();
        dataOnly.putString("id", "43");
        // Order matters here: dataOnly runs second, so the PendingIntent read afterwards holds its
        // id, 43, and not the first push's 42.
        for (Bundle each : new Bundle[]{push, dataOnly}) {
            try {
                MyFirebaseMessagingService.showNotification(service, new RemoteMessage(each));
                fail("the notification service is named by a hidden string");
            } catch (NullPointerException stop) {
                // Past the title and body (line 72): getSystemService("") gave no notification manager.
                StackTraceElement at = stop.getStackTrace()[0];
                // Only the top frame is checked, so an exception raised inside a library the
                // service calls would fail this class-name assertion.
                assertEquals(MyFirebaseMessagingService.class.getName(), at.getClassName());
                assertEquals(86, at.getLineNumber());
            }
        }
        // the tap's broadcast holds the latest push's data
        PendingIntent tap = PendingIntent.getBroadcast(service, 0, new Intent(service, NotificationBroadcastReceiver.class)
                .setAction("").setPackage(service.getPackageName()), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        // The lookup above uses FLAG_NO_CREATE, which returns only an existing PendingIntent. Its
        // component, action and package must match what the service registered, or tap is null and
        // shadowOf fails before any extra is read.
        assertEquals("{\"id\":\"43\"}", shadowOf(tap).getSavedIntent().getStringExtra(""));
    }
}
