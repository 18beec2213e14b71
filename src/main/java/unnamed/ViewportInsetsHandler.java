/*
 * Maps nested scrolling onto the right inset: it reads and sets insets.right, negates the
 * horizontal offset as motion, and keeps only the x part of velocities and offsets.
 */
package unnamed;

import android.graphics.Insets;
import androidx.compose.ui.geometry.Offset;

public final class ViewportInsetsHandler implements NestedScrollInsetsConverter {
    @Override
    public Insets adjustInsets(Insets insets, int y) {
        return Insets.of(insets.left, insets.top, y, insets.bottom);
    }

    @Override
    public int valueOf(Insets insets) {
        return insets.right;
    }

    @Override
    public float motionOf(float offsetX, float offsetY) {
        return -offsetX;
    }

    @Override
    public long consumedVelocity_QWom1Mo(long consumed, float incomingX) {
        return VelocityKt.Velocity(Velocity.getX_impl(consumed) + incomingX, 0.0f);
    }

    @Override
    public long consumedOffsets_MK_Hz9U(long consumed) {
        // Keeps the high 32 bits of the packed offset (x) and zeroes y, so a consumed offset of
        // (3, 5) becomes (3, 0).
        return Offset.constructor_impl(Float.floatToRawIntBits(0.0f) & 4294967295L | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (consumed >> 32))) << 32));
    }
}
