/*
 * Decorator that forwards every ResponseView call to the wrapped response, rejecting null at
 * construction. getOutputStream, getWriter and setStatus are left non-final so a subclass can
 * substitute the body outputs or intercept the status; all other methods are final.
 */
package servlet.api;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Servlet response wrapper.
 */

public class ResponseWrapper implements ResponseView {

    /**
     * The delegate is public and read on each call, so replacing it redirects all later calls.
     */
    public ResponseView response;

    public ResponseWrapper(ResponseView response) {
        if (response == null) {
            throw new IllegalArgumentException("Response cannot be null");
        }
        this.response = response;
    }

    public final String getContentType() {
        return response.getContentType();
    }

    public final String getCharacterEncoding() {
        return response.getCharacterEncoding();
    }

    public final void setCharacterEncoding(String encoding) {
         response.setCharacterEncoding(encoding);
    }

    /**
     * A subclass that overrides only this method still gets the original writer from getWriter.
     */
    public  BodyOutputStream	getOutputStream() throws IOException {
        return response.getOutputStream();
    }

    public final boolean	isCommitted() {
        return response.isCommitted();
    }

    public final void flushBuffer() throws IOException {
        response.flushBuffer();
    }

    public final int getStatus() {
        return response.getStatus();
    }

    public PrintWriter getWriter() throws IOException {
        return response.getWriter();
    }

    public final void  setContentType(String contentType) {
        response.setContentType(contentType);
    }

    public  void 	setStatus(int status) {
        response.setStatus(status);
    }
}
