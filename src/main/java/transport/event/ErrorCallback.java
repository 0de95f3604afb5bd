/*
 * Receives a failure as an Exception, which may be null.
 */
package transport.event;

import androidx.annotation.Nullable;

public interface ErrorCallback {
  void onError(@Nullable Exception e);
}
