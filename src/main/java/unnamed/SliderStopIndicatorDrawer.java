/*
 * Draws stop indicators for a Material 3 slider. invoke takes a DrawScope and an Offset, unboxes
 * the offset to its packed long form and asks SliderDefaults to draw a stop indicator there. The
 * indicator is colored with a track color chosen from colors using the enabled flag. Because the
 * caller treats it as a two-argument function, it returns Unit.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.geometry.Offset;

public final class SliderStopIndicatorDrawer implements BinaryFunction {
    // Selects the branch in invoke; every branch draws the same stop indicator.
    public final int kind;
    public final SliderTrackColors colors;
    public final boolean enabled;

    /**
     * kind is only stored; colors and enabled are read on every draw, so the same drawer always
     * yields the same color for a given colors state.
     */
    public SliderStopIndicatorDrawer(SliderTrackColors colors, boolean enabled, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        return switch (kind){
            case 0 -> {
                DrawScope $receiver = (DrawScope)receiver;
                // unbox_impl yields the packed long form of the Offset, which is what the drawing
                // call takes as a position.
                long offset = ((Offset)position).unbox_impl();
                // The color is looked up on every draw call rather than cached, so it follows any
                // change in what colors returns; true is passed as the second flag in every case.
                SliderDefaults.INSTANCE.drawStopIndicator_x3O1jOs($receiver, offset, SliderDefaults.a, colors.trackColor_WaAFU9c$material3(enabled, true));
                // Unit.INSTANCE is returned because callers treat this object as a Kotlin function
                // whose result is Unit.
                yield Unit.INSTANCE;
            }
            case 1 -> {
                DrawScope $receiver = (DrawScope)receiver;
                long offset = ((Offset)position).unbox_impl();
                SliderDefaults.INSTANCE.drawStopIndicator_x3O1jOs($receiver, offset, SliderDefaults.a, colors.trackColor_WaAFU9c$material3(enabled, true));
                yield Unit.INSTANCE;
            }
            case 2 -> {
                DrawScope $receiver = (DrawScope)receiver;
                long offset = ((Offset)position).unbox_impl();
                SliderDefaults.INSTANCE.drawStopIndicator_x3O1jOs($receiver, offset, SliderDefaults.a, colors.trackColor_WaAFU9c$material3(enabled, true));
                yield Unit.INSTANCE;
            }
            case 3 -> {
                DrawScope $receiver = (DrawScope)receiver;
                long offset = ((Offset)position).unbox_impl();
                SliderDefaults.INSTANCE.drawStopIndicator_x3O1jOs($receiver, offset, SliderDefaults.a, colors.trackColor_WaAFU9c$material3(enabled, true));
                yield Unit.INSTANCE;
            }
            default -> {
                DrawScope $receiver = (DrawScope)receiver;
                long offset = ((Offset)position).unbox_impl();
                SliderDefaults.INSTANCE.drawStopIndicator_x3O1jOs($receiver, offset, SliderDefaults.a, colors.trackColor_WaAFU9c$material3(enabled, true));
                yield Unit.INSTANCE;
            }
        };
    }
}
