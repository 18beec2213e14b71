/*
 * Clamps Compose offsets, working directly on the packed 64-bit form of an Offset.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public abstract class CoerceInUtils {
   // Clamps the x and y halves of a packed offset into the given bounds.
   public static final long _access$coerceIn_3MmeM6k(long packedOffset, BoundsRect bounds) {
      // x's float bits sit in the high 32 bits and y's in the low 32. For example, x=150 with
      // left=0 and right=100 becomes 100, while y is kept unchanged.
      int xBits = (int) (packedOffset >> 32);
      float x = Float.intBitsToFloat(xBits) < bounds.getLeft() ? bounds.getLeft()
            : Float.intBitsToFloat(xBits) > bounds.getRight() ? bounds.getRight() : Float.intBitsToFloat(xBits);
      int yBits = (int) (packedOffset & 0xffffffffL);
      float y = Float.intBitsToFloat(yBits) < bounds.getTop() ? bounds.getTop()
            : Float.intBitsToFloat(yBits) > bounds.getBottom() ? bounds.getBottom() : Float.intBitsToFloat(yBits);
      // y is masked to 32 bits so that sign extension cannot overwrite x's bits.
      return Offset.constructor_impl((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
   }
}
