package app;

/**
 * The tests' Application: the app's own MovieApplication.onCreate, run to the point where it stops
 * with every hidden string empty (it reads back as a string the boolean it stored under the same
 * empty preference key: ClassCastException, see README). What onCreate set up before that stays.
 */
public class StoppedStartApplication extends MovieApplication {
    @Override
    public void onCreate() {
        // A device runs onCreate once a process, the tests once a test: as in a fresh process, the
        // crash handler finds no handler of an earlier run to hand on to.
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            super.onCreate();
        } catch (ClassCastException stop) {
            System.out.println("MovieApplication.onCreate stopped: " + stop);
        }
    }
}
