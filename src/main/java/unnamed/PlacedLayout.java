/*
 * Carries the outcome of a measure pass: width, height, alignment lines and rulers, plus a block
 * that places children. The getters return the stored values, and getAlignmentLines hands back the
 * constructor's map itself, so later changes to that map show through. placeChildren does no
 * placement itself; it gets a placement scope from the stored node and runs placementBlock in it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

import java.util.Map;
import androidx.compose.ui.layout.MeasureResult;

public final class PlacedLayout implements MeasureResult {
    public final Map alignmentLines;
    public final androidx.compose.ui.node.h layoutNode;
    public final Function1 placementBlock;
    public final Function1 rulers;
    public final int width;
    public final int height;

    public PlacedLayout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock, androidx.compose.ui.node.h layoutNode) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.placementBlock = placementBlock;
        this.layoutNode = layoutNode;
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
     * Throws NullPointerException if layoutNode or placementBlock was passed as null, since both
     * are dereferenced here.
     */
    @Override
    public void placeChildren() {
        Placeable.PlacementScope placementScope = this.layoutNode.getPlacementScope();
        this.placementBlock.invoke(placementScope);
    }
}
