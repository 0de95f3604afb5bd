/*
 * Abstract value for an optional product id attached to events.
 */
package transport.event;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ProductData {
  @Nullable
  public abstract Integer getProductId();
}
