/*
 * Listener contract for request initialization, which receives the event, and request destruction,
 * which receives nothing.
 */
package servlet.api;

import java.util.EventListener;

import javax.servlet.ServletRequestEvent;

public interface RequestListener extends EventListener {

    void requestDestroyed();
    void requestInitialized(ServletRequestEvent request);

}
