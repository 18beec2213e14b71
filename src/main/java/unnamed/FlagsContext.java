/*
 * Value object that pairs a Context with an optional overrides provider. Equality, hashing and the
 * text form are all based on these two fields.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
  public final Context context;
  public final ValueProvider3 hermeticFileOverrides;

  public FlagsContext(Context context, ValueProvider3 valueProvider3) {
    this.context = context;
    this.hermeticFileOverrides = valueProvider3;
  }

  /**
   * context is dereferenced with no check, so it must be non-null. The overrides may be null, and
   * two null overrides count as equal.
   */
  public boolean equals(Object object) {
    if (object != this) {
      if (object instanceof FlagsContext) {
        FlagsContext flagsContext = (FlagsContext) object;
        if (!this.context.equals(flagsContext.context)) {
          return false;
        }
        ValueProvider3 overrides = this.hermeticFileOverrides;
        ValueProvider3 otherOverrides = flagsContext.hermeticFileOverrides;
        if (overrides != null) {
          return overrides.equals(otherOverrides);
        }
        if (otherOverrides != null) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Multiply-and-xor hash with 1000003; null overrides contribute 0, matching how equals treats
    // null.
    int hash = (this.context.hashCode() ^ 1000003) * 1000003;
    ValueProvider3 overrides = this.hermeticFileOverrides;
    return hash ^ (overrides == null ? 0 : overrides.hashCode());
  }

  public String toString() {
    Context context = this.context;
    String overridesText = String.valueOf(this.hermeticFileOverrides);
    String contextText = context.toString();
    // 45 is the length of the two fixed labels (21 + 24 characters), and the final 1 is for the
    // closing brace, so the builder never grows.
    StringBuilder sb = new StringBuilder(contextText.length() + 45 + overridesText.length() + 1);
    sb.append("FlagsContext{context=");
    sb.append(contextText);
    sb.append(", hermeticFileOverrides=");
    sb.append(overridesText);
    sb.append("}");
    return sb.toString();
  }
}
