/*
 * Immutable set of four non-negative Dp edge distances (left, top, right, bottom), with a shared
 * all-zero instance reachable through Companion. Values are raw floats handled by the Dp helpers.
 * Equality, hashing and text all compare or format each edge through those helpers. Construction
 * rejects any negative edge.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.unit.Dp;

public final class LayerOutsets {
    /**
     * Gives access to the shared ZERO instance without constructing a new one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final LayerOutsets getZero() {
            return LayerOutsets.ZERO;
        }
    }

    public static final int $stable;
    public static final Companion Companion;
    public static final LayerOutsets ZERO;
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    static {
        $stable = 0;
        Companion = new Companion(null);
        // Mask 15 sets all four default bits, so every edge becomes 0 dp whatever floats are
        // passed.
        ZERO = new LayerOutsets(0.0f, 0.0f, 0.0f, 0.0f, 15, null);
    }

    public LayerOutsets(float left, float top, float right, float bottom, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 replace left, top, right and bottom with 0 dp; mask 6 keeps left and
        // bottom and zeroes top and right.
        this((mask & 1) != 0 ? Dp.constructor_impl(0.0f) : left,
                (mask & 2) != 0 ? Dp.constructor_impl(0.0f) : top,
                (mask & 4) != 0 ? Dp.constructor_impl(0.0f) : right,
                (mask & 8) != 0 ? Dp.constructor_impl(0.0f) : bottom, null);
    }

    public LayerOutsets(float left, float top, float right, float bottom, DefaultConstructorMarker marker) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Fields are assigned first, then each edge is compared with 0 dp. A left of -1 dp, for
        // example, reports "Layer outsets must be non-negative" through PreconditionErrors.
        if(Dp.compareTo_0680j_4_2(left, Dp.constructor_impl(0.0f)) < 0 || Dp.compareTo_0680j_4_2(right, Dp.constructor_impl(0.0f)) < 0 || Dp.compareTo_0680j_4_2(top, Dp.constructor_impl(0.0f)) < 0 || Dp.compareTo_0680j_4_2(bottom, Dp.constructor_impl(0.0f)) < 0) {
            PreconditionErrors.throwIllegalArgumentException("Layer outsets must be non-negative");
        }
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof LayerOutsets)) {
            return false;
        }

        if(!Dp.equals_impl0(this.left, ((LayerOutsets)other).left)) {
            return false;
        }

        if(!Dp.equals_impl0(this.top, ((LayerOutsets)other).top)) {
            return false;
        }

        if(!Dp.equals_impl0(this.right, ((LayerOutsets)other).right)) {
            return false;
        }

        return Dp.equals_impl0(this.bottom, ((LayerOutsets)other).bottom);
    }

    public final float getBottom_D9Ej5fM() {
        return this.bottom;
    }

    public final float getLeft_D9Ej5fM() {
        return this.left;
    }

    public final float getRight_D9Ej5fM() {
        return this.right;
    }

    public final float getTop_D9Ej5fM() {
        return this.top;
    }

    @Override
    public int hashCode() {
        // Folds left, top and right in that order with multiplier 31 through HashCodes.combine,
        // then adds the bottom hash, using the same edges that equals compares.
        return HashCodes.combine(this.right, HashCodes.combine(this.top, Dp.hashCode_impl(this.left) * 0x1F, 0x1F), 0x1F) + Dp.hashCode_impl(this.bottom);
    }

    @Override
    public String toString() {
        String leftText = Dp.toString_impl(this.left);
        String topText = Dp.toString_impl(this.top);
        String rightText = Dp.toString_impl(this.right);
        String bottomText = Dp.toString_impl(this.bottom);
        // Builds text of the form LayerOutsets(left=..., top=..., right=..., bottom=...) from each
        // edge's Dp string.
        StringBuilder builder = FieldToStringHelper.builderOf("LayerOutsets(left=", leftText, ", top=", topText, ", right=");
        return DebugLogKt.appendAll(builder, rightText, ", bottom=", bottomText, ")");
    }
}
