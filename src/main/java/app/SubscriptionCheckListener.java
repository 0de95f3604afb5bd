package app;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.log.Logger2;

public final class SubscriptionCheckListener implements OnCompleteListener<Boolean> {

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        if (task.isSuccessful()) {
            boolean premium = task.getResult();
            Logger2.logError(android.support.v4.media.a_2.c("", "")
                    .append(com.google.common.hash.f.b("", ""))
                    .append(premium).toString());
        } else {
            com.google.common.hash.f.b("", "");
            Logger2.logError(com.google.common.hash.f.b("", ""));
        }
    }

}
