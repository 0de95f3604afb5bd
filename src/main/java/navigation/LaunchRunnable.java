package navigation;

/** Opens the tracker's target screen once the splash has waited for its interstitial. */
public class LaunchRunnable implements Runnable {
    public final ActivityTracker tracker;

    public LaunchRunnable(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.launchMain();
    }
}
