/*
 * Coroutine context element that re-declares the standard element operations and adds a pair of
 * thread-context hooks, in the shape of the coroutines library's ThreadContextElement: the value
 * updateThreadContext returns is the oldState later given to restoreThreadContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ThreadLocalContextElement extends CoroutineContext.Element {
    @Override
    Object fold(Object initial, Function2 operation);

    @Override
    CoroutineContext.Element get(CoroutineContext.Key key);

    @Override
    CoroutineContext.Key getKey();

    @Override
    CoroutineContext minusKey(CoroutineContext.Key key);

    @Override
    CoroutineContext plus(CoroutineContext context);

    void restoreThreadContext(CoroutineContext context, Object oldState);

    Object updateThreadContext(CoroutineContext context);
}
