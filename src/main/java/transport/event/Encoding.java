/*
 * Names an encoding by a string; two Encodings are equal exactly when their names are equal, and
 * toString quotes the name.
 */
package transport.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Encoding {
  public final String name;

  public Encoding(@NonNull String name) {
    this.name = name;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Encoding)) {
      return false;
    }
    Encoding that = (Encoding) other;
    return this.name.equals(that.name);
  }

  @NonNull
  @Override
  public String toString() {
    return androidx.constraintlayout.motion.widget.TextBuilderEnd.finish(android.support.v4.media.TextBuilder.start("Encoding{name=\""), name,
        "\"}");
  }

  @Override
  public int hashCode() {
    // Uses the same seed-and-multiplier pattern as the event classes; with one field it yields
    // 1000003 ^ name.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    return h;
  }
}
