/*
 * Listener contract for attribute changes in a servlet context, with one callback each for add,
 * remove and replace.
 */
package servlet.api;

import java.util.EventListener;

import javax.servlet.ServletContextAttributeEvent;

public interface ContextAttributeListener extends EventListener {

    void attributeAdded(ServletContextAttributeEvent event);
    void attributeRemoved(ServletContextAttributeEvent event);
    void attributeReplaced(ServletContextAttributeEvent event);

}
