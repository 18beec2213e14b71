package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

/** Returns the given array when it equals the captured one, otherwise the captured array. */
public final class ByteArrayInterner implements BiFunction {
  public final byte[] canonical;

  public ByteArrayInterner(byte[] canonical) {
    this.canonical = canonical;
  }

  /**
   * Equal contents keep the incoming array; any difference, including null against non-null,
   * yields the captured one.
   */
  @Override
  public final Object apply(Object in, Object other) {
    byte[] value = (byte[]) other;
    byte[] canonical = this.canonical;
    return Arrays.equals(value, canonical) ? value : canonical;
  }
}
