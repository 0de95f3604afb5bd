/*
 * Converts each received broadcast, such as ShareHelper's chooser callback, into a ShareEvent
 * posted on the default EventBus.
 */
package app.log;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import event.ShareEvent;

public final class EventReceiver extends BroadcastReceiver
{
    @Override
    final public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new ShareEvent());
    }
}
