package unnamed;

import kotlin.coroutines.Continuation;

public interface ContentProvidingContext extends ContextElement {
    ContentProvidingContextKey Key = ContentProvidingContextKey.INSTANCE;

    Object provideContent(Function22 block, Continuation<?> continuation);

    @Override
    default ContextKey getKey() {
        return Key;
    }

    @Override
    CoroutineContext minusKey(ContextKey key);

    @Override
    CoroutineContext plus(CoroutineContext context);

    @Override
    ContextElement get(ContextKey key);

    @Override
    Object fold(Object initial, Function22 operation);
}
