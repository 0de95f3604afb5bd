// Stand-in for the UPnP/DLNA control point: it searches no network and finds no renderer by itself;
// a renderer that a test hands it is told to the screens listening at that moment.
package airplay;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ControlPoint {
    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private ControlPoint() {
    }

    public static void addListener(Listener listener) {
        listeners.add(listener);
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** A renderer answered the search. */
    public static void deviceFound(Device<?, ?, ?> device) {
        for (Listener listener : listeners) {
            listener.onDeviceAdded(device);
        }
    }

    public interface Listener {
        void onDeviceAdded(Device<?, ?, ?> device);
    }
}
