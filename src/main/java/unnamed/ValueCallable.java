/*
 * Callable that, on each call, reads the source's value field and returns it in a new
 * ValueWrapper.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    public final ValueSource source;

    public ValueCallable(ValueSource valueSource) {
        this.source = valueSource;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The field is read when call runs, not at construction, so later changes to it are picked
        // up.
        ValueWrapper valueWrapper = new ValueWrapper(this.source.value);
        return valueWrapper;
    }
}
