/*
 * Narrow request contract that exposes attributes, context and path info, parameters, the method
 * and the body stream, plus dispatch and async start.
 */
package servlet.api;

import java.io.IOException;

import javax.servlet.DispatcherType;

public interface RequestView {

    Object getAttribute(String name);

    String getContextPath();

    void setAttribute(String name, Object value);

    /**
     * The returned stream type adds isFinished for detecting the end of the body.
     */
    BodyInputStream getInputStream() throws IOException;

    RequestDispatcherView getRequestDispatcher(String path);

    ServletContextView getServletContext();

    boolean isAsyncStarted();

    String getPathInfo();

    String getParameter(String name);

    String getMethod();

    AsyncContextView startAsync() throws IllegalStateException;

    boolean isSecure();

    DispatcherType getDispatcherType();

    boolean isAsyncSupported();
}
