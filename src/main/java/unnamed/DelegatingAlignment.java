/*
 * Forwards each alignment and weight call unchanged to a wrapped RowScope, so that one object
 * satisfies both AlignmentScope2 and RowScope while the wrapped scope does all the work.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.RowScope;

public final class DelegatingAlignment implements AlignmentScope2, RowScope {
    public final RowScope delegate;

    public DelegatingAlignment(RowScope layoutScope2) {
        this.delegate = layoutScope2;
    }

    @Override
    public Modifier align(Modifier modifier, Alignment2 alignment) {
        return this.delegate.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1 function) {
        return this.delegate.alignBy(modifier, function);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return this.delegate.alignByBaseline(modifier);
    }

    @Override
    public Modifier weight(Modifier modifier, float f, boolean z) {
        return this.delegate.weight(modifier, f, z);
    }

    /**
     * This overload takes an AlignmentLine2 instead of a function, and each of the two alignBy
     * forms goes to the matching overload on the delegate.
     */
    @Override
    public Modifier alignBy(Modifier modifier, AlignmentLine2 alignmentLine) {
        return this.delegate.alignBy(modifier, alignmentLine);
    }
}
