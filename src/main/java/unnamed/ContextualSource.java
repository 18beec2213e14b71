/*
 * Immutable pair that holds an arbitrary value together with an executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContextualSource {
    public final Object value;
    public final Executor executor;

    public ContextualSource(Object value2, Executor executor2) {
        this.value = value2;
        this.executor = executor2;
    }
}
