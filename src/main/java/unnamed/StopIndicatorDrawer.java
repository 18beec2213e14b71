/*
 * Stateless drawer that paints a slider stop indicator through SliderDefaults at the given offset
 * and colour, using the default tick size.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;

public final class StopIndicatorDrawer implements Function3 {
    public static final StopIndicatorDrawer INSTANCE = new StopIndicatorDrawer();

    @Override
    public Object invoke(Object scope, Object offset, Object color) {
        // The generic Function3 entry point unboxes Offset and Color to their packed long values;
        // callers must pass those exact types, or the casts fail.
        invoke_wPWG1Vc((DrawScope) scope, ((Offset) offset).unbox_impl(), ((Color) color).unbox_impl());
        return Unit.INSTANCE;
    }

    public final void invoke_wPWG1Vc(DrawScope drawScope, long j, long j2) {
        SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
        sliderDefaults.drawStopIndicator_x3O1jOs(drawScope, j, sliderDefaults.getTickSize_D9Ej5fM(), j2);
    }
}
