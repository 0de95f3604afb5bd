/*
 * Config contract that gives init parameters by name, the list of their names, and the owning
 * context.
 */
package servlet.api;

import java.util.Enumeration;

public interface ServletConfigView {

    String getInitParameter(String name);

    ServletContextView getServletContext();

    Enumeration<String> getInitParameterNames();

}
