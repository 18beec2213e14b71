/*
 * Value provider that, on each get, reads a Set from its delegate and wraps it in a new
 * SetBackedValue.
 */
package unnamed;

import java.util.Set;

public final class SetValueProvider implements ObjectProvider {
    public final CompositeResponse delegate;

    public SetValueProvider(CompositeResponse delegate) {
        this.delegate = delegate;
    }

    public static SetValueProvider of(CompositeResponse delegate) {
        return new SetValueProvider(delegate);
    }

    @Override
    public final Object get() {
        // The delegate must also be a SetProvider3, otherwise this cast throws a
        // ClassCastException.
        Set set = (Set) ((SetProvider3) this.delegate).get();
        return new SetBackedValue(set);
    }
}
