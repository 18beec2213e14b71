/*
 * Converts between Compose nested-scroll values and View nested-scroll values, whose signs are
 * opposite, and remembers a NestedScrollConnectionImpl for a View inside composition. Offsets are
 * packed longs, with the x float bits in the high 32 bits and the y float bits in the low 32.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import androidx.compose.runtime.ComposerKt;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.math.MathKt;
import androidx.compose.ui.geometry.Offset;

public abstract class NestedScrollInteropKt {
    // Bit 1 is the horizontal axis, bit 2 the vertical axis.
    public static final int _access$getScrollAxes_k_4lQ0M(long delta) {
        // An axis counts only when its magnitude is at least 0.5 px. For example, delta (0.3, -2)
        // yields 2, so only the vertical axis is reported.
        int axes = Math.abs(Float.intBitsToFloat((int) (delta >> 32))) >= 0.5f ? 1 : 0;
        if (Math.abs(Float.intBitsToFloat((int) (delta & 0xffffffffL))) >= 0.5f) {
            return axes | 2;
        }
        return axes;
    }
    public static final long _access$toOffset_moWRBKg(int dx, int dy, int[] consumed, long available) {
        // A zero consumed value on an axis gives offset 0 for that axis. Otherwise the offset is
        // available plus d, because subtracting d times -1 adds d.
        float offsetX = Math.abs(consumed[0]) == 0 ? 0.0f : Float.intBitsToFloat((int) (available >> 32)) - dx * (-1.0f);
        float offsetY = Math.abs(consumed[1]) == 0 ? 0.0f : Float.intBitsToFloat((int) (available & 0xffffffffL)) - dy * (-1.0f);
        float availableX = Float.intBitsToFloat((int) (available >> 32));
        // The result is -consumed + offset, clamped so it never passes available in available's
        // direction. For example, available x -12, dx 12 and consumed 5 give offset 0 and x = -5,
        // which lies within -12.
        float x = availableX >= 0.0f
                ? RangesKt.coerceAtMost(consumed[0] * (-1.0f) + offsetX, availableX)
                : RangesKt.coerceAtLeast(consumed[0] * (-1.0f) + offsetX, availableX);
        float availableY = Float.intBitsToFloat((int) (available & 0xffffffffL));
        float y = availableY >= 0.0f
                ? RangesKt.coerceAtMost(consumed[1] * (-1.0f) + offsetY, availableY)
                : RangesKt.coerceAtLeast(consumed[1] * (-1.0f) + offsetY, availableY);
        return Offset.constructor_impl((((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL));
    }
    public static final int _access$toViewType_GyEprt8(int source) {
        // User-input sources map to 0 and every other source maps to 1.
        return !ScrollSource.equals_impl0(source, ScrollSource.Companion.getUserInput_WNlRxjI()) ? 1 : 0;
    }
    public static final float _access$toViewVelocity(float velocity) {
        return velocity * (-1.0f);
    }
    public static final int composeToViewOffset(float f) {
        // Rounds first and then negates, so 2.5 becomes 3 and then -3.
        return MathKt.roundToInt(f) * (-1);
    }
    public static final ScrollConnection rememberNestedScrollInteropConnection(View view, ComposeContext composer, int i, int i2) {
        // Bit 0 of the defaults mask means the caller omitted the view, so the composition's
        // LocalView is used.
        if ((i2 & 1) != 0) {
            view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1075877987, i, -1, "androidx.compose.ui.platform.rememberNestedScrollInteropConnection (NestedScrollInteropConnection.android.kt:278)");
        }
        ViewConfigurationInfo viewConfiguration = (ViewConfigurationInfo) composer.consume(PlatformLocals.getLocalViewConfiguration());
        // The non-short-circuit | makes sure both changed() calls run, so the composer records
        // both inputs on every composition.
        boolean zChanged = composer.changed(view) | composer.changed(viewConfiguration);
        Object objRememberedValue = composer.rememberedValue();
        // A new connection is built only on first composition or when the view or view
        // configuration changed; otherwise the remembered one is reused.
        if (zChanged || objRememberedValue == ComposeContext.Companion.getEmpty()) {
            objRememberedValue = new NestedScrollConnectionImpl(view, viewConfiguration.getMinimumFlingVelocity());
            composer.updateRememberedValue(objRememberedValue);
        }
        NestedScrollConnectionImpl nestedScrollConnectionImpl = (NestedScrollConnectionImpl) objRememberedValue;
        // Ends the trace section opened above under the same condition.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return nestedScrollConnectionImpl;
    }
}
