/*
 * MeasureResult that reports the size of a node's lookahead delegate while forwarding alignment
 * lines, rulers and child placement to a wrapped result. Width and height are copied once in the
 * constructor, so later changes to the lookahead delegate do not show up in this result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;
import androidx.compose.ui.layout.MeasureResult;

public final class LookaheadWrapper implements MeasureResult {
    public final MeasureResult delegate;
    public final int height;
    public final int width;

    public LookaheadWrapper(MeasureResult measureResult, androidx.compose.ui.node.c node) {
        this.delegate = measureResult;
        // The node must have a lookahead delegate at construction; if getLookaheadDelegate returns
        // null, the constructor throws NullPointerException. The delegate is fetched separately
        // for width and for height.
        androidx.compose.ui.layout.a0 lookaheadDelegate = node.getLookaheadDelegate();
        this.width = lookaheadDelegate.getWidth();
        androidx.compose.ui.layout.a0 lookaheadDelegate2 = node.getLookaheadDelegate();
        this.height = lookaheadDelegate2.getHeight();
    }

    @Override // unnamed.MeasureResult
    public final Map<AlignmentLine, Integer> getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override // unnamed.MeasureResult
    public final int getHeight() {
        return this.height;
    }

    @Override // unnamed.MeasureResult
    public final RulerProviderFunction getRulerProvider() {
        return this.delegate.getRulerProvider();
    }

    @Override // unnamed.MeasureResult
    public final Function1 getRulers() {
        return this.delegate.getRulers();
    }

    @Override // unnamed.MeasureResult
    public final int getWidth() {
        return this.width;
    }

    @Override // unnamed.MeasureResult
    public final Function1 isRulerProvided() {
        return this.delegate.isRulerProvided();
    }

    @Override // unnamed.MeasureResult
    public final void placeChildren() {
        // Placement is left entirely to the delegate, so children are placed by its own logic
        // whatever size this wrapper reports.
        this.delegate.placeChildren();
    }
}
