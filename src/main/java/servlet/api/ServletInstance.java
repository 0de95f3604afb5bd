/*
 * Servlet lifecycle contract: init with a config view, service each request and response pair,
 * then destroy.
 */
package servlet.api;

import java.io.IOException;

import javax.servlet.ServletException;

public interface ServletInstance {
    void    service(RequestView request, ResponseView response) throws ServletException, IOException;

    void    init(ServletConfigView config) throws ServletException;

    void    destroy();
}
