/*
 * Narrow response contract covering content type, encoding, status, commit state, buffer flushing,
 * and both the byte and the character body outputs.
 */
package servlet.api;

import java.io.IOException;
import java.io.PrintWriter;

public interface ResponseView {

    String getContentType();

    String getCharacterEncoding();

    void setCharacterEncoding(String encoding);

    BodyOutputStream getOutputStream() throws IOException;

    boolean isCommitted();

    void flushBuffer() throws IOException;

    int getStatus();

    PrintWriter getWriter() throws IOException;

    void 	setContentType(String contentType);

    void 	setStatus(int status);
}
