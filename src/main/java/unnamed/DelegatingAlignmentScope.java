/*
 * An alignment and layout scope that passes every alignment and weight call unchanged to the
 * wrapped LayoutScope.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class DelegatingAlignmentScope implements AlignmentScope, LayoutScope {
    /**
     * Every override below returns exactly what this delegate returns for the same arguments.
     */
    public final LayoutScope delegate;

    @Override
    public Modifier align(Modifier align, AxisAlignment alignment) {
        return this.delegate.align(align, alignment);
    }

    @Override
    public Modifier alignBy(Modifier alignBy, AlignmentGuide line) {
        return this.delegate.alignBy(alignBy, line);
    }

    @Override
    public Modifier alignByBaseline(Modifier alignByBaseline) {
        return this.delegate.alignByBaseline(alignByBaseline);
    }

    /**
     * The float and boolean go to the delegate as they are, with no checks or defaults applied
     * here.
     */
    @Override
    public Modifier weight(Modifier weight, float f, boolean z) {
        return this.delegate.weight(weight, f, z);
    }

    public DelegatingAlignmentScope(LayoutScope delegate) {
        this.delegate = delegate;
    }

    @Override
    public Modifier alignBy(Modifier alignBy, LinePositionFunction block) {
        return this.delegate.alignBy(alignBy, block);
    }
}
