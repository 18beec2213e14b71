/*
 * A Compose layout modifier node that pads its child around an alignment line. The before and
 * after distances are stored as packed TextUnit longs and converted to Dp at measure time. The
 * setters let the same node be updated in place instead of rebuilt.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.Modifier;

public final class AlignmentLineOffsetNode extends Modifier.Node implements LayoutModifierNode {
    public AlignmentLine alignmentLine;
    public long beforeOffset;
    public long afterOffset;

    /**
     * j and j2 are the packed TextUnit values used for the before and after offsets.
     */
    public AlignmentLineOffsetNode(AlignmentLine alignmentLine, long j, long j2, ConstructorMarker marker) {
        this.alignmentLine = alignmentLine;
        this.beforeOffset = j;
        this.afterOffset = j2;
    }

    public final AlignmentLine getAlignmentLine() {
        return this.alignmentLine;
    }

    public final void setAlignmentLine(AlignmentLine alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    public final long getBefore_XSAIIZE() {
        return this.beforeOffset;
    }

    public final void setBefore__R2X_6o(long j) {
        this.beforeOffset = j;
    }

    public final long getAfter_XSAIIZE() {
        return this.afterOffset;
    }

    public final void setAfter__R2X_6o(long j) {
        this.afterOffset = j;
    }

    @Override
    public MeasureResult measure_3p2s80s(MeasureScope measureScope, Measurable measurable, long j) {
        AlignmentLine alignmentLine = this.alignmentLine;
        // An offset whose raw type is 0 becomes Dp.Unspecified; any other offset is converted with
        // the scope's toDp. The shared helper then measures and places the child using these two
        // Dp values.
        return AlignmentLineOffsets._access$alignmentLineOffsetMeasure_tjqqzMA(measureScope, alignmentLine, TextUnit.getRawType_impl(this.beforeOffset) == 0 ? Dp.Companion.getUnspecified_D9Ej5fM() : measureScope.toDp_GaN1DYA(this.beforeOffset), TextUnit.getRawType_impl(this.afterOffset) == 0 ? Dp.Companion.getUnspecified_D9Ej5fM() : measureScope.toDp_GaN1DYA(this.afterOffset), measurable, j);
    }
}
