/*
 * Listener contract that receives the shared RequestState at request start, end, error and
 * redirect; every callback may throw IOException.
 */
package servlet.api;

import java.io.IOException;
import java.util.EventListener;

public interface RequestEventListener extends EventListener {

    void requestStart(RequestState state) throws IOException;

    void requestEnd (RequestState state) throws IOException;

    void requestError(RequestState state) throws IOException;

    void requestRedirect(RequestState state) throws IOException;

}
