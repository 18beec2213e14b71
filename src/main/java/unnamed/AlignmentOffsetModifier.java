/*
 * A layout node that keeps an alignment line and two offset amounts, before and after, and passes
 * all three to a shared measure routine each time its content is measured. The setters change
 * these fields in place, so the node can be updated without being replaced. The next measure call
 * uses whatever values were set last.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.Modifier;

public final class AlignmentOffsetModifier extends Modifier.Node implements LayoutMeasuringNode {

    public AlignmentLine alignmentLine;
    public float before;
    public float after;

    public AlignmentOffsetModifier(AlignmentLine alignmentLine, float before, float after, DefaultConstructorMarker defaultConstructorMarker) {
        this.alignmentLine = alignmentLine;
        this.before = before;
        this.after = after;
    }

    public final float getAfter_D9Ej5fM() {
        return this.after;
    }

    public final AlignmentLine getAlignmentLine() {
        return this.alignmentLine;
    }

    public final float getBefore_D9Ej5fM() {
        return this.before;
    }

    @Override
    public MeasureResult measure_3p2s80s(androidx.compose.ui.layout.v measureScope, Measurable measurable, long j) {
        // All of the measuring is delegated. The scope, the line, both offsets, the child
        // measurable and the packed constraints j go to the AlignmentLineKt helper, whose result
        // is returned unchanged.
        return AlignmentLineKt._access$alignmentLineOffsetMeasure_tjqqzMA(measureScope, this.alignmentLine, this.before, this.after, measurable, j);
    }

    public final void setAfter_0680j_4(float f) {
        this.after = f;
    }

    public final void setAlignmentLine(AlignmentLine alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    public final void setBefore_0680j_4(float f) {
        this.before = f;
    }
}
