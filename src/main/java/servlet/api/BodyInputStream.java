/*
 * Input stream base that adds a query for whether the body has been completely read.
 */
package servlet.api;

import java.io.InputStream;

public abstract class BodyInputStream extends InputStream {
    public abstract boolean  isFinished();
}
