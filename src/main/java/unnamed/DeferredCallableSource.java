/*
 * Single-result source holding an upstream, a callable and a value. Each subscription creates a
 * fresh CallableSingleObserver from this object and the observer, and subscribes it to the
 * upstream.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredCallableSource extends ResultSource {
    public final Object value;
    public final Subscribable source;
    public final Callable callable;
    
    public DeferredCallableSource(Subscribable source, Callable<Object> callable, Object value) {
        this.source = source;
        this.value = value;
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(ResultObserver o) {
        // The parent gets this instance, so it reaches the callable and value through it.
        CallableSingleObserver parent = new CallableSingleObserver(this, o);
        source.subscribe(parent);
    }
}
