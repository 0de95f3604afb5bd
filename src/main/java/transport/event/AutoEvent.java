/*
 * An immutable BaseEvent holding an optional code, a required payload and priority, and optional
 * product data. Because the constructor rejects a null payload or priority, equals, hashCode and
 * toString null-check only code and productData. equals compares through BaseEvent getters, so it
 * can match any BaseEvent with equal fields, not only an AutoEvent.
 */
package transport.event;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

import java.util.Objects;

public final class AutoEvent<T> extends BaseEvent<T> {
  public final Integer code;
  public final T payload;
  public final Priority priority;
  public final ProductData productData;

  public AutoEvent(@Nullable Integer code, T payload, Priority priority, @Nullable ProductData productData) {
    this.code = code;
    // Fails at construction with a NullPointerException that names the missing field.
    Objects.requireNonNull(payload, "Null payload");
    this.payload = payload;
    Objects.requireNonNull(priority, "Null priority");
    this.priority = priority;
    this.productData = productData;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof BaseEvent) {
      BaseEvent<?> that = (BaseEvent<?>) other;
      return (code == null ? that.getCode() == null : code.equals(that.getCode()))
          && payload.equals(that.getPayload())
          && priority.equals(that.getPriority())
          && (productData == null ? that.getProductData() == null : productData.equals(that.getProductData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // 0xf4243 equals 1000003, the seed 1 already multiplied once. Each field is XORed in and
    // multiplied by 1000003, and a null code or productData adds 0.
    int h = ((((code == null ? 0 : code.hashCode()) ^ 0xf4243) * 1000003 ^ payload.hashCode()) * 1000003
        ^ priority.hashCode()) * 1000003;
    return h ^ (productData != null ? productData.hashCode() : 0);
  }

  @Override
  public String toString() {
    return android.support.v4.media.TextBuilder.start("Event{code=").append(code).append(", payload=").append(payload)
        .append(", priority=").append(priority).append(", productData=").append(productData).append("}").toString();
  }

  @Override
  @Nullable
  public Integer getCode() {
    return code;
  }

  @Override
  public T getPayload() {
    return payload;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  @Nullable
  public ProductData getProductData() {
    return productData;
  }
}
