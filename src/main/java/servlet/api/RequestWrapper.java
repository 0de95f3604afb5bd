/*
 * Decorator that forwards every RequestView call, unchanged, to the wrapped request. The
 * constructor rejects null up front. getAttribute is the only method left overridable, and every
 * other method is final.
 */
package servlet.api;

import java.io.IOException;

import javax.servlet.DispatcherType;

/**
 * Servlet request wrapper.
 */
public class RequestWrapper implements RequestView {
    /**
     * The field is public and non-final, and each forwarded call reads it fresh, so replacing it
     * redirects all later calls.
     */
    public RequestView request;

    public RequestWrapper(RequestView request) {
        if (request == null) {
            throw new IllegalArgumentException("Request cannot be null");
        }
        this.request = request;
    }

    /**
     * Because this is the only non-final method, subclasses can intercept attribute reads.
     * setAttribute still forwards directly, so such an override does not see writes.
     */
    @Override
    public Object getAttribute(String s) {
        return request.getAttribute(s);
    }

    public final String getContextPath() {
        return request.getContextPath();
    }

    public final void setAttribute(String s,  Object o) {
        request.setAttribute(s, o);
    }

    public final BodyInputStream getInputStream() throws IOException {
        return request.getInputStream();
    }

    public final RequestDispatcherView getRequestDispatcher(String path) {
        return request.getRequestDispatcher(path);
    }

    public final ServletContextView  getServletContext() {
        return request.getServletContext();
    }

    public final boolean isAsyncStarted() {
        return request.isAsyncStarted();
    }

    public final String getPathInfo(){
        return request.getPathInfo();
    }

    public final String getParameter(String name) {
        return request.getParameter(name);
    }

    public final String getMethod() {
        return request.getMethod();
    }

    /**
     * Async start goes to the wrapped request, so the returned context belongs to that request.
     */
    public final AsyncContextView startAsync() throws IllegalStateException {
        return request.startAsync();
    }

    public final boolean isSecure() {
        return request.isSecure();
    }

    public final DispatcherType getDispatcherType() {
        return request.getDispatcherType();
    }

    public final boolean isAsyncSupported() {
        return request.isAsyncSupported();
    }
}
