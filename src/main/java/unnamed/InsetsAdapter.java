/*
 * Adapts insets, scroll offsets and velocities to the horizontal axis: it reads and rewrites only
 * the left inset, keeps only the x part of offsets, and reports motion as x.
 */
package unnamed;

import android.graphics.Insets;
import androidx.compose.ui.geometry.Offset;

public final class InsetsAdapter implements NestedScrollInsetsConverter {
   /**
    * Replaces only the left inset with value; top, right and bottom are kept.
    */
   public Insets adjustInsets(Insets insets, int value) {
      Insets adjusted = Insets.of(value, insets.top, insets.right, insets.bottom);
      return adjusted;
   }

   // Keeps the x component of the offset and zeroes the y component.
   public long consumedOffsets_MK_Hz9U(long offset) {
      return Offset.constructor_impl((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(offset >> 32))) << 32
            | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
   }

   /**
    * Returns x minus available with y zeroed. Example: x 500 with 200 available gives (300, 0).
    */
   public long consumedVelocity_QWom1Mo(long velocity, float available) {
      float x = Velocity.getX_impl(velocity);
      return VelocityKt.Velocity(x - available, 0.0F);
   }

   public float motionOf(float x, float y) {
      return x;
   }

   public int valueOf(Insets insets) {
      return insets.left;
   }
}
