/*
 * Applied to an inspector details object, it sets the modifier name and records the four stored dp
 * values as named properties. The kind chosen at construction changes only that name and the
 * labels of the horizontal sides.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function1;

/**
 * Fills the inspector details of a padding modifier. Kind 0 describes relative padding
 * (start/top/end/bottom), any other kind absolute padding (left/top/right/bottom).
 */
public final class PaddingInspectorInfo implements Function1 {
    public final int kind;
    public final float startOrLeft;
    public final float top;
    public final float endOrRight;
    public final float bottom;

    /**
     * Kind comes last here but first among the fields, so new PaddingInspectorInfo(4f, 8f, 4f, 8f,
     * 0) gives start 4, top 8, end 4, bottom 8.
     */
    public PaddingInspectorInfo(float startOrLeft, float top, float endOrRight, float bottom, int kind) {
        this.kind = kind;
        this.startOrLeft = startOrLeft;
        this.top = top;
        this.endOrRight = endOrRight;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        float bottom = this.bottom;
        float endOrRight = this.endOrRight;
        float top = this.top;
        float startOrLeft = this.startOrLeft;
        InspectorDetails details = (InspectorDetails) o;
        switch (kind) {
            case 0:
                details.setName("padding");
                // The nested putDp calls run innermost first, so properties are added as start,
                // top, end, then bottom, each call's result feeding the next.
                PropertyHelpers.putDp(endOrRight, PropertyHelpers.putDp(top, PropertyHelpers.putDp(startOrLeft, details.getProperties(), "start", details), "top", details), "end", details)
                        .set("bottom", Dp.box_impl(bottom));
                return Unit.INSTANCE;
            default:
                details.setName("absolutePadding");
                PropertyHelpers.putDp(endOrRight, PropertyHelpers.putDp(top, PropertyHelpers.putDp(startOrLeft, details.getProperties(), "left", details), "top", details), "right", details)
                        .set("bottom", Dp.box_impl(bottom));
                return Unit.INSTANCE;
        }
    }
}
