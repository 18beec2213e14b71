/*
 * Holds the outcome of measuring a layout: its size, alignment lines and ruler callbacks, all
 * fixed at construction and returned unchanged by the getters. Placing children is deferred to
 * placeChildren, which runs the stored placement block against the coordinator's placement scope,
 * so placement happens only when a caller asks for it and can run more than once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;
import androidx.compose.ui.layout.MeasureResult;

public final class MeasureResultImpl  implements MeasureResult {

    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 rulerProvided;
    public final Function22 rulerProvider;
    public final Function1 placementBlock;
    public final androidx.compose.ui.node.h coordinator;

    public MeasureResultImpl(final int width, final int height, final Map alignmentLines, final Function1 rulerProvided, final Function22 rulerProvider, final Function1 placementBlock, final androidx.compose.ui.node.h coordinator) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulerProvided = rulerProvided;
        this.rulerProvider = rulerProvider;
        this.placementBlock = placementBlock;
        this.coordinator = coordinator;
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
    public Function22 getRulerProvider() {
        return this.rulerProvider;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public Function1 isRulerProvided() {
        return this.rulerProvided;
    }

    @Override
    public void placeChildren() {
        // The scope is fetched when this runs, not at construction, so it reflects the coordinator
        // as it is at placement time.
        this.placementBlock.invoke(this.coordinator.getPlacementScope());
    }
}
