/*
 * A Compose draw callback that renders a horizontal slider track. It resolves a thumb size, reads
 * active-range fractions, tick fractions and thumb dimensions from the slider state, converts
 * pixel values to dp, and forwards everything, along with the stored colors and sizes, to
 * SliderDefaults.c. It returns Unit, so it can serve as a DrawScope lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Dp;

/**
 * Each invocation receives a DrawScope and draws the whole track from the state's current
 * fractions, so every redraw reflects the latest slider position.
 */
public final class SliderDrawer implements Function1 {
    public final Function3 drawThumb;
    public final Function22 interactionSource;
    public final long inactiveTickColor;
    public final float tickSize;
    public final float trackHeight;
    public final long inactiveTrackColor;
    /**
     * Supplies the tick fractions, the coerced active range and the start and end thumb sizes at
     * every draw.
     */
    public final androidx.compose.material3.b0 sliderState;
    public final float thumbSize;
    public final long activeTickColor;
    public final long activeTrackColor;

    public SliderDrawer(float thumbSize, androidx.compose.material3.b0 sliderState, long activeTrackColor,
                        long inactiveTrackColor, long activeTickColor, long inactiveTickColor,
                        float trackHeight, float tickSize, Function22 interactionSource, Function3 drawThumb) {
        this.thumbSize = thumbSize;
        this.sliderState = sliderState;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTrackColor = inactiveTrackColor;
        this.activeTickColor = activeTickColor;
        this.inactiveTickColor = inactiveTickColor;
        this.trackHeight = trackHeight;
        this.tickSize = tickSize;
        this.interactionSource = interactionSource;
        this.drawThumb = drawThumb;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float value;
        // A specified thumbSize converts from dp to px. For example, 20dp at density 2 gives 40px.
        // The value later returns to dp at valueDp, so both branches end in the same unit.
        if (!Dp.equals_impl0(this.thumbSize, Dp.Companion.getUnspecified_D9Ej5fM())) {
            value = drawScope.toPx_0680j_4(this.thumbSize);
        } else {
            // Unspecified size: use half of the height packed in the low 32 bits of the draw size
            value = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 4294967295L)) / 2.0F;
        }

        SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
        androidx.compose.material3.b0 sliderState = this.sliderState;
        final float[] tickFractions = sliderState.getTickFractions$material3();
        float coercedActiveRangeStartAsFraction = sliderState.getCoercedActiveRangeStartAsFraction$material3();
        float coercedActiveRangeEndAsFraction = sliderState.getCoercedActiveRangeEndAsFraction$material3();
        // The state stores thumb dimensions in px, and the track drawer takes dp. At density 2, a
        // 40px width becomes 20dp.
        float startThumbWidth = drawScope.toDp_u2uoSUM(sliderState.getStartThumbWidth$material3());
        float startThumbHeight = drawScope.toDp_u2uoSUM(sliderState.getStartThumbHeight$material3());
        float endThumbWidth = drawScope.toDp_u2uoSUM(sliderState.getEndThumbWidth$material3());
        float endThumbHeight = drawScope.toDp_u2uoSUM(sliderState.getEndThumbHeight$material3());
        // In the unspecified branch, a 48px draw height gives 24px, which becomes 12dp at density
        // 2.
        float valueDp = drawScope.toDp_u2uoSUM(value);
        Orientation orientation = Orientation.Horizontal;
        long activeTrackColor = this.activeTrackColor;
        sliderDefaults.getClass();

        SliderDefaults.c(
                drawScope,
                tickFractions,
                coercedActiveRangeStartAsFraction,
                coercedActiveRangeEndAsFraction,
                activeTrackColor,
                this.inactiveTrackColor,
                this.activeTickColor,
                this.inactiveTickColor,
                startThumbWidth,
                startThumbHeight,
                endThumbWidth,
                endThumbHeight,
                this.trackHeight,
                this.tickSize,
                valueDp,
                this.interactionSource,
                this.drawThumb,
                true,
                false,
                orientation,
                false
        );
        // The drawing is done only as a side effect. Unit is the required Function1 result.
        return Unit.INSTANCE;
    }
}
