/*
 * Lifecycle contract made of init, a service step and destroy, none of which takes arguments.
 */
package servlet.api;

import java.io.IOException;

import javax.servlet.ServletException;

public interface FilterLifecycle {

    void service() throws IOException, ServletException;

    void init() throws ServletException;

    void destroy();
}
