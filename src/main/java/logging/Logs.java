/*
 * Static shortcuts that log a message at android.util.Log's ERROR, INFO or WARN priority through
 * one shared LogDispatcher. logger is public and not final, so other code can swap in another
 * dispatcher.
 */
package logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Logs {
    @NonNull
    public static LogDispatcher logger = new LogDispatcher();

    public static void error(@NonNull String msg, @Nullable Object... args) {
        logger.log(Log.ERROR, msg, args);
    }

    public static void info(@NonNull String msg, @Nullable Object... args) {
        logger.log(Log.INFO, msg, args);
    }

    public static void warn(@NonNull String msg, @Nullable Object... args) {
        logger.log(Log.WARN, msg, args);
    }
}
