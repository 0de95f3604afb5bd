/*
 * Single-method contract that services a request view and response view and may throw I/O or
 * servlet errors.
 */
package servlet.api;

import java.io.IOException;

import javax.servlet.ServletException;

public interface RequestHandler {
    void service(RequestView request, ResponseView response)
            throws IOException, ServletException;
}
