/*
 * Completion listener for a Boolean task that logs the outcome through LogUtils.logError. On
 * success the log includes the result flag; on failure the message carries no flag.
 */
package app;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.log.LogUtils;

public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        if (task.isSuccessful()) {
            // Unboxing the result means a null result would throw.
            boolean activated = task.getResult();
            LogUtils.logError(android.support.v4.media.a_2.c("", "")
                    .append(com.google.common.hash.f.b("", ""))
                    .append(activated).toString());
        } else {
            com.google.common.hash.f.b("", "");
            LogUtils.logError(com.google.common.hash.f.b("", ""));
        }
    }

}
