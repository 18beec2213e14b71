/*
 * Constant-true callback: as a Callable it returns Boolean.TRUE, and as a predicate it accepts
 * every object.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AlwaysTrueCallable implements Callable, Predicate2 {
    @Override
    public Boolean call() {
        return Boolean.TRUE;
    }

    @Override
    public final boolean test(Object obj) {
        return true;
    }
}
