/*
 * Callable that wraps the holder's value in a new ValueWrapper, reading the value when call runs,
 * not at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final ValueHolder source;

    public ResultCallable(ValueHolder valueHolder) {
        this.source = valueHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new ValueWrapper(this.source.value);
    }
}
