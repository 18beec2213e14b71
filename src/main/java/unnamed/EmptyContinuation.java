package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Continuation with an empty context that discards whatever result it is resumed with.
 */
public final class EmptyContinuation implements vl3 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;

    @Override
    public mo3 getContext() {
        return emptyContext;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
