/*
 * Interpolates between two TextIndent values, interpolating the first-line and rest-line indents
 * separately with the same fraction into a new TextIndent.
 */
package unnamed;

import androidx.compose.ui.text.SpanStyleKt;
import androidx.compose.ui.text.style.TextIndent;

public abstract class TextUnitLerp {
    public static final TextIndent lerp(TextIndent start, TextIndent stop, float fraction) {
        return new TextIndent(SpanStyleKt.lerpTextUnitInheritable_C3pnCVY(start.getFirstLine_XSAIIZE(), stop.getFirstLine_XSAIIZE(), fraction), SpanStyleKt.lerpTextUnitInheritable_C3pnCVY(start.getRestLine_XSAIIZE(), stop.getRestLine_XSAIIZE(), fraction), null);
    }
}
