package app.log;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import bus.MessageBus;
import events.ShareEvent;

public final class EventReceiver extends BroadcastReceiver
{
    @Override
    final public void onReceive(Context context, Intent intent) {
        MessageBus.getInstance().post(new ShareEvent());
    }
}
