package logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Logs {
    @NonNull
    public static LogDispatcher logger = new LogDispatcher();

    public static void error(@NonNull String msg, @Nullable Object... args) {
        logger.log(6, msg, args);
    }

    public static void info(@NonNull String msg, @Nullable Object... args) {
        logger.log(4, msg, args);
    }

    public static void warn(@NonNull String msg, @Nullable Object... args) {
        logger.log(5, msg, args);
    }
}
