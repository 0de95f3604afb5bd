package navigation;

public class InterstitialHost {
    public final ActivityTracker owner;

    public InterstitialHost(ActivityTracker owner) {
        this.owner = owner;
    }
}
