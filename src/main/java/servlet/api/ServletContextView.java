/*
 * Context contract for attributes, resources, real paths, dispatchers, logging and reset.
 */
package servlet.api;

import java.net.MalformedURLException;
import java.util.Enumeration;

public interface ServletContextView {

    Object getAttribute(String name);

    void getResource(String resource) throws MalformedURLException;

    void setAttribute(String name, Object object);

    String getRealPath(String s);


    Enumeration<String> getAttributeNames();

    RequestDispatcherView getRequestDispatcher(String template);

    void reset();

    void log(String 	msg, Throwable throwable);

}
