/*
 * Listener contract notified when a servlet context is initialized and again when it is destroyed.
 */
package servlet.api;

import java.util.EventListener;

import javax.servlet.ServletContextEvent;

public interface ContextListener extends EventListener {

   public void contextInitialized(ServletContextEvent event);
    void contextDestroyed(ServletContextEvent event);

}
