/*
 * Mutable record of an item's place in a flow layout. It holds the line index, the position within
 * that line, and the largest main-axis and cross-axis sizes, both sizes as Dp float values. The
 * fields can be set one at a time through the setters, or all four together through update.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.unit.Dp;

public final class FlowLineInfo {
    public static final int $stable = 8;
    public int lineIndex;
    public int positionInLine;
    public float maxMainAxisSize;
    public float maxCrossAxisSize;

    /**
     * The marker argument is never read.
     */
    public FlowLineInfo(int lineIndex, int positionInLine, float maxMainAxisSize, float maxCrossAxisSize,
            DefaultConstructorMarker marker) {
        this.lineIndex = lineIndex;
        this.positionInLine = positionInLine;
        this.maxMainAxisSize = maxMainAxisSize;
        this.maxCrossAxisSize = maxCrossAxisSize;
    }

    // Default-argument constructor: each set bit of the mask replaces its argument with zero
    public FlowLineInfo(int lineIndex, int positionInLine, float maxMainAxisSize, float maxCrossAxisSize, int mask,
            DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) sets lineIndex and maxMainAxisSize to 0 and keeps the
        // other two arguments.
        this((mask & 1) != 0 ? 0 : lineIndex, (mask & 2) != 0 ? 0 : positionInLine,
                (mask & 4) != 0 ? Dp.constructor_impl(0.0F) : maxMainAxisSize,
                (mask & 8) != 0 ? Dp.constructor_impl(0.0F) : maxCrossAxisSize, null);
    }

    public final int getLineIndex$foundation_layout() {
        return lineIndex;
    }

    public final void setLineIndex$foundation_layout(int index) {
        this.lineIndex = index;
    }

    public final int getPositionInLine$foundation_layout() {
        return positionInLine;
    }

    public final void setPositionInLine$foundation_layout(int position) {
        this.positionInLine = position;
    }

    public final float getMaxMainAxisSize_D9Ej5fM$foundation_layout() {
        return this.maxMainAxisSize;
    }

    public final void setMaxMainAxisSize_0680j_4$foundation_layout(float size) {
        this.maxMainAxisSize = size;
    }

    public final float getMaxCrossAxisSize_D9Ej5fM$foundation_layout() {
        return this.maxCrossAxisSize;
    }

    public final void setMaxCrossAxisSize_0680j_4$foundation_layout(float size) {
        this.maxCrossAxisSize = size;
    }

    /**
     * Overwrites all four fields in one call; none of the indices or sizes are checked.
     */
    public final void update_4j6BHR0$foundation_layout(
            int lineIndex,
            int positionInLine,
            float maxMainAxisSize,
            float maxCrossAxisSize
    ) {
        this.lineIndex = lineIndex;
        this.positionInLine = positionInLine;
        this.maxMainAxisSize = maxMainAxisSize;
        this.maxCrossAxisSize = maxCrossAxisSize;
    }
}
