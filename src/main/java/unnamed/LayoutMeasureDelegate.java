/*
 * Adapts a Compose LayoutModifierNode to the MeasureHandler interface. Every measure call, with
 * its scope, measurable and packed constraints value, is passed straight to the node.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.LayoutModifierNode;

public final class LayoutMeasureDelegate implements MeasureHandler {
    public final LayoutModifierNode delegate;

    public LayoutMeasureDelegate(LayoutModifierNode layoutModifierNode) {
        this.delegate = layoutModifierNode;
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, Measurable measurable, long l) {
        return this.delegate.measure_3p2s80s(measureScope, measurable, l);
    }
}
