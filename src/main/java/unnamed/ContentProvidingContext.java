/*
 * Declares a coroutine context element keyed by the singleton ContentProvidingContextKey.INSTANCE,
 * so a context holds at most one such element and lookups with that key find it; provideContent
 * runs a two-argument block in continuation-passing form.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public interface ContentProvidingContext extends CoroutineContext.Element {
    ContentProvidingContextKey Key = ContentProvidingContextKey.INSTANCE;

    Object provideContent(Function2 block, Continuation<?> continuation);

    @Override
    default CoroutineContext.Key getKey() {
        return Key;
    }

    @Override
    CoroutineContext minusKey(CoroutineContext.Key key);

    @Override
    CoroutineContext plus(CoroutineContext context);

    @Override
    CoroutineContext.Element get(CoroutineContext.Key key);

    @Override
    Object fold(Object initial, Function2 operation);
}
