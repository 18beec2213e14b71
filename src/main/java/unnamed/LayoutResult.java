/*
 * Measure result that returns the width, height, alignment line map and rulers it was constructed
 * with.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;
import androidx.compose.ui.layout.MeasureResult;

public final class LayoutResult implements MeasureResult {
    public final int width;
    public final int height;
    /**
     * Stored as passed in, so later changes to the caller's map show through getAlignmentLines.
     */
    public final Map alignmentLines;
    public final Function1 rulers;

    public LayoutResult(int width, int height, Map alignmentLines, Function1 rulers) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
    }

    @Override
    public Map<AlignmentLine, Integer> getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public Function1 getRulers() {
        return this.rulers;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    /**
     * Has an empty body, so calling it places no children.
     */
    @Override
    public void placeChildren() {
    }
}
