/*
 * Captures the arguments of a PlainTooltip call and replays that call with the given Composer each
 * time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.material3.TooltipKt;

public final class PlainTooltipContent implements Function2 {
    /**
     * Go by the types, not the names: modifier holds a TooltipHost, shape a Modifier and textStyle
     * a Shape. All fields are passed positionally to PlainTooltip in declaration order.
     */
    public final TooltipHost modifier;
    public final Modifier shape;
    public final long containerColor;
    public final float tonalElevation;
    public final Shape textStyle;
    public final long contentColor;
    public final long shadowColor;
    public final float shadowElevation;
    public final float spacing;
    public final Function2 content;
    /**
     * changedFlags is adjusted on each invocation, while flags is forwarded unchanged as the last
     * argument.
     */
    public final int changedFlags;
    public final int flags;

    public PlainTooltipContent(TooltipHost modifier, Modifier shape, long containerColor, float tonalElevation, Shape textStyle, long contentColor, long shadowColor, float shadowElevation, float spacing, Function2 content, int changedFlags, int flags) {
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.textStyle = textStyle;
        this.contentColor = contentColor;
        this.shadowColor = shadowColor;
        this.shadowElevation = shadowElevation;
        this.spacing = spacing;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and ignored; a non-Integer would fail the cast. Bit 0 is
        // ORed into the captured mask, and updateChangedFlags turns the result into the changed
        // argument of the call.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TooltipKt.PlainTooltip_m9Er_Xc(this.modifier, this.shape, this.containerColor, this.tonalElevation, this.textStyle, this.contentColor, this.shadowColor, this.shadowElevation, this.spacing, this.content, composer, i, this.flags);
        // Returns Unit so the object fits the Function2 shape of a Kotlin lambda.
        return Unit.INSTANCE;
    }
}
