/*
 * Listener contract for session creation, destruction and timeout, with no event arguments.
 */
package servlet.api;

import java.util.EventListener;

public interface SessionListener extends EventListener {

   public void sessionCreated();
   public void sessionDestroyed();
   public void sessionTimeout();
}
