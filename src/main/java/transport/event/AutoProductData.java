/*
 * A ProductData holding an optional product id; equality and hash depend only on that id, and
 * equals accepts any ProductData with an equal id.
 */
package transport.event;

import androidx.annotation.Nullable;

public final class AutoProductData extends ProductData {
  public final Integer productId;

  public AutoProductData(@Nullable Integer productId) {
    this.productId = productId;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof ProductData) {
      Integer otherId = ((ProductData) other).getProductId();
      return productId == null ? otherId == null : productId.equals(otherId);
    }
    return false;
  }

  @Override
  public String toString() {
    return android.support.v4.media.TextBuilder.start("ProductData{productId=").append(productId).append("}").toString();
  }

  @Override
  @Nullable
  public Integer getProductId() {
    return productId;
  }

  @Override
  public int hashCode() {
    // A null id and id 0 hash alike, since Integer 0 hashes to 0.
    return (productId == null ? 0 : productId.hashCode()) ^ 0xf4243;
  }
}
