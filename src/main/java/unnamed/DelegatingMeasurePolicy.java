/*
 * MeasurePolicy that forwards every measure call, with the same scope, measurable and packed
 * constraints, to a LayoutModifierNode, so the node's measuring logic serves where a policy is
 * expected.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.LayoutModifierNode;

public final class DelegatingMeasurePolicy implements MeasurePolicy {
    public final LayoutModifierNode delegate;
    
    public DelegatingMeasurePolicy(LayoutModifierNode delegate) {
        super();
        this.delegate = delegate;
    }
    
    @Override
    public final MeasureResult measure_3p2s80s(androidx.compose.ui.layout.MeasureScope scope, Measurable measurable, long constraints) {
        return this.delegate.measure_3p2s80s(scope, measurable, constraints);
    }
}
