/*
 * The abstract event read by AutoEvent: an optional code and product data, with a payload and a
 * Priority.
 */
package transport.event;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BaseEvent<T> {

  @Nullable
  public abstract Integer getCode();

  public abstract T getPayload();

  public abstract Priority getPriority();

  @Nullable
  public abstract ProductData getProductData();

}
