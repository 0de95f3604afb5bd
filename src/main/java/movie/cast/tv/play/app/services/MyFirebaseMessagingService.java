/*
 * Handles Firebase Cloud Messaging: new registration tokens are only logged, and each incoming
 * message is turned into a notification on a new background thread. Tapping the notification sends
 * a broadcast to NotificationBroadcastReceiver carrying the message's data map as JSON, so the
 * receiver, not an activity, decides what to open. The title and body come from the message's
 * notification part when it has one.
 */
package movie.cast.tv.play.app.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.common.hash.f;
import com.google.gson.Gson;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.movzy.doxcy.rivoxy.movie.R;

import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String logTag = f.b("", "");

    @Override
    public final void onNewToken(String token) {
        Log.d(logTag, f.b("", "") + token);
    }

    @Override
    public final void onMessageReceived(final RemoteMessage message) {

        // A fresh thread is started for every message, and any throwable from building the
        // notification is printed instead of propagating.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                try {

                    showNotification(MyFirebaseMessagingService.this, message);

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }).start();


    }

    public static void showNotification(MyFirebaseMessagingService service, RemoteMessage message) {
        Objects.requireNonNull(service);
        Intent intent = new Intent(service, NotificationBroadcastReceiver.class);
        intent.setAction(f.b("", ""));
        // The data map is serialised to a JSON string with Gson; the receiver parses it back into
        // a map.
        intent.putExtra(f.b("", ""), new Gson().toJson(message.getData()));
        try {
            // An explicit package limits the broadcast to this app's own receiver.
            intent.setPackage(service.getPackageName());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        PendingIntent pendingIntent;
        // From Android 12 a PendingIntent must declare its mutability. FLAG_CANCEL_CURRENT with
        // request code 0 replaces any earlier pending broadcast, so only the latest message's data
        // is delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(service, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(service, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        String channelId = service.getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(service, channelId)
                        .setSmallIcon(R.drawable.notification_logo)
                        .setContentTitle(message.getNotification() != null ? message.getNotification().getTitle() : null)
                        .setContentText(message.getNotification() != null ? message.getNotification().getBody() : null)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent);


        NotificationManager notificationManager =
                (NotificationManager) service.getSystemService(f.b("", ""));

        // The channel is created on every message; creating a channel whose ID already exists does
        // not create a second one.
        NotificationChannel channel = new NotificationChannel(channelId,
                f.b("", ""),
                NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);

        // The fixed notification ID 0 means each new notification replaces the one shown before.
        notificationManager.notify(0, notificationBuilder.build());
    }

}
