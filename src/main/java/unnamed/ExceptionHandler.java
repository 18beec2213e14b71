package unnamed;

/**
 * Context element that receives exceptions; Key is the shared key for finding it in a context.
 */
public interface ExceptionHandler extends ContextElement {
    public static final ExceptionHandlerKey Key = ExceptionHandlerKey.INSTANCE;

    @Override
    Object fold(Object initial, Function22 operation);

    @Override
    ContextElement get(ContextKey contextKey);

    @Override
    ContextKey getKey();

    /**
     * Receives the context where the failure happened and the thrown exception.
     */
    void handleException(CoroutineContext coroutineContext, Throwable exception);

    @Override
    CoroutineContext minusKey(ContextKey contextKey);

    @Override
    CoroutineContext plus(CoroutineContext coroutineContext);
}
