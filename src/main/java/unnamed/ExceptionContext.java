/*
 * Coroutine context that pairs a throwable with an existing context. Every fold, lookup, key
 * removal and addition is forwarded to the wrapped context, so the exception is only reachable
 * through the field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionContext implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable exception;
    
    /**
     * Takes the exception first and the context second, which is the reverse of the field order.
     */
    public ExceptionContext(final Throwable exception, final CoroutineContext originalContext) {
        this.context = originalContext;
        this.exception = exception;
    }
    
    @Override
    public <R> R fold(final R initial, final Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return this.context.fold(initial, operation);
    }
    
    @Override
    public <E extends CoroutineContext.Element> E get(final CoroutineContext.Key<E> key) {
        return this.context.get(key);
    }
    
    @Override
    public CoroutineContext minusKey(final CoroutineContext.Key key) {
        return this.context.minusKey(key);
    }
    
    @Override
    public CoroutineContext plus(final CoroutineContext context) {
        // plus and minusKey return the wrapped context's result, so the outcome is no longer an
        // ExceptionContext and carries no exception.
        return this.context.plus(context);
    }
}
