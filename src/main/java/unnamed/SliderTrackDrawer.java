/*
 * Draw lambda for a Material 3 slider track. invoke first resolves the corner size in pixels. It
 * then reads the state's tick fractions, coerced value fraction and thumb size. It converts those
 * sizes to Dp and passes them, with the colors, gaps and callbacks captured at construction, to
 * SliderDefaults.c.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function2;

public final class SliderTrackDrawer implements Function1 {
    public final float trackCornerSize;
    public final SliderState sliderState;
    public final long inactiveTrackColor;
    public final long activeTrackColor;
    public final long inactiveTickColor;
    public final long activeTickColor;
    public final float thumbTrackGapSize;
    public final float trackInsideCornerSize;
    public final Function2 drawStopIndicator;
    public final Function3 drawTick;
    public final boolean enabled;
    public final boolean reverseDirection;

    /**
     * Colors, sizes and callbacks are fixed once built. Only sliderState is read again on each
     * draw, so value changes appear without rebuilding this object.
     */
    public SliderTrackDrawer(float trackCornerSize, SliderState sliderState, long inactiveTrackColor, long activeTrackColor,
            long inactiveTickColor, long activeTickColor, float thumbTrackGapSize, float trackInsideCornerSize,
            Function2 drawStopIndicator, Function3 drawTick, boolean enabled, boolean reverseDirection) {
        this.trackCornerSize = trackCornerSize;
        this.sliderState = sliderState;
        this.inactiveTrackColor = inactiveTrackColor;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTickColor = inactiveTickColor;
        this.activeTickColor = activeTickColor;
        this.thumbTrackGapSize = thumbTrackGapSize;
        this.trackInsideCornerSize = trackInsideCornerSize;
        this.drawStopIndicator = drawStopIndicator;
        this.drawTick = drawTick;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float unspecified_D9Ej5fM = Dp.Companion.getUnspecified_D9Ej5fM();
        float cornerSize = this.trackCornerSize;
        // equals_impl0 compares the raw Dp floats, so only the exact unspecified marker takes the
        // fallback. That fallback reads the width from the high 32 bits of the packed size for a
        // vertical slider and the height from the low 32 bits otherwise, which is the thickness
        // across the track.
        boolean equals_impl0 = Dp.equals_impl0(cornerSize, unspecified_D9Ej5fM);
        SliderState state = this.sliderState;
        // An unspecified corner size falls back to half of the track's thickness
        float cornerSizePx = equals_impl0
                ? (state.getOrientation$material3() == Orientation.Vertical
                ? Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32))
                : Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 0xffffffffL))) / 2.0F
                : drawScope.toPx_0680j_4(cornerSize);
        // Both the tick positions and the value are fractions along the track.
        float[] tickFractions = state.getTickFractions$material3();
        float coercedValueAsFraction = state.getCoercedValueAsFraction();
        // Two zero-pixel values converted to Dp fill the first two size slots of the call below.
        float toDp_u2uoSUM_2 = drawScope.toDp_u2uoSUM_2(0);
        float toDp_u2uoSUM_21 = drawScope.toDp_u2uoSUM_2(0);
        // The thumb's pixel width and height become Dp here, because the call below takes these
        // sizes in Dp.
        float toDp_u2uoSUM_22 = drawScope.toDp_u2uoSUM_2(state.getThumbWidth$material3());
        float toDp_u2uoSUM_23 = drawScope.toDp_u2uoSUM_2(state.getThumbHeight$material3());
        // Converts the resolved corner back to Dp, so a fallback and a specified size arrive in
        // the same unit. For example, a horizontal track 48 px tall with an unspecified corner
        // gives 24 px, which is then divided by the density.
        float toDp_u2uoSUM = drawScope.toDp_u2uoSUM(cornerSizePx);
        Orientation orientation = state.getOrientation$material3();
        // Arguments are positional, so their order must match the callee's parameter list exactly.
        // The 0.0F and false literals are the same on every draw, while everything else comes from
        // the state or the fields.
        SliderDefaults.c(drawScope, tickFractions, 0.0F, coercedValueAsFraction, inactiveTrackColor, activeTrackColor,
                inactiveTickColor, activeTickColor, toDp_u2uoSUM_2, toDp_u2uoSUM_21, toDp_u2uoSUM_22, toDp_u2uoSUM_23,
                thumbTrackGapSize, trackInsideCornerSize, toDp_u2uoSUM, drawStopIndicator, drawTick, false, enabled,
                orientation, reverseDirection);
        // Function1 must return an object, so the lambda yields Unit.
        return Unit.INSTANCE;
    }
}
