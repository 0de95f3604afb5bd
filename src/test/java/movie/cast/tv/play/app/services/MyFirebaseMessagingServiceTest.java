package movie.cast.tv.play.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push's notification part reaches the notification that showNotification builds. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void aPushWithATitleAndBodyIsBuiltAndStopsAtTheHiddenNotificationService() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle push = new Bundle();
        push.putString("gcm.notification.title", "New movie");
        push.putString("gcm.notification.body", "Now showing");
        push.putString("id", "42");
        try {
            MyFirebaseMessagingService.showNotification(service, new RemoteMessage(push));
            fail("the notification service is named by a hidden string");
        } catch (NullPointerException stop) {
            // Past the title and body (line 72): getSystemService("") gave no notification manager.
            StackTraceElement at = stop.getStackTrace()[0];
            assertEquals(MyFirebaseMessagingService.class.getName(), at.getClassName());
            assertEquals(86, at.getLineNumber());
        }
    }
}
