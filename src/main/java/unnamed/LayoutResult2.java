/*
 * Fixed measurement result carrying a width, a height, an alignment-line map and a rulers
 * function, each returned exactly as stored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;
import androidx.compose.ui.layout.MeasureResult;

public final class LayoutResult2 implements MeasureResult {
    /**
     * The map passed in is kept by reference, so later changes to it show through
     * getAlignmentLines.
     */
    public final Map alignmentLines;
    public final int height;
    public final Function1 rulers;
    public final int width;

    public LayoutResult2(int width, int height, Map alignmentLines, Function1 function) {
        super();
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = function;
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
     * Left empty, so this result places no children when laid out.
     */
    @Override
    public void placeChildren() {
    }
}
