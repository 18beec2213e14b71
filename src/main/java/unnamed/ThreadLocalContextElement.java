package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A context element that installs thread-local state when a coroutine resumes on a thread and
 * undoes it afterwards.
 */
public interface ThreadLocalContextElement extends ContextElement {
    @Override
    Object fold(Object initial, Function2 operation);

    @Override
    ContextElement get(ContextKey key);

    @Override
    ContextKey getKey();

    @Override
    CoroutineContext minusKey(ContextKey key);

    @Override
    CoroutineContext plus(CoroutineContext context);

    /**
     * Receives the value returned by updateThreadContext so the earlier state can be restored.
     */
    void restoreThreadContext(CoroutineContext context, Object oldState);

    Object updateThreadContext(CoroutineContext context);
}
