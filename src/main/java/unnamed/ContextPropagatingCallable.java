package unnamed;

/**
 * A wrapping callable which runs the wrapped {@link AsyncCallable} with the given {@link TraceSpan}
 * attached to the executing thread.
 */
public final class ContextPropagatingCallable implements AsyncCallable {
  public final TraceSpan context;
  public final AsyncCallable callable;

  public ContextPropagatingCallable(TraceSpan context, AsyncCallable callable) {
    this.context = context;
    this.callable = callable;
  }

  /**
   * Attaches the wrapped {@link TraceSpan} to the calling thread, calls the wrapped
   * {@link AsyncCallable#call()} method and then restores the original {@link TraceSpan}.
   */
  @Override
  public final ResultFuture call() throws Exception {
    TraceSpan currentContext;
    ResultFuture result;
    // getClass() acts as a null check: a null context fails before any swap.
    context.getClass();
    ContextToken restore = AsyncContextUtil.currentToken();
    // The context in place before the swap is kept so that finally can restore it even if call
    // throws.
    currentContext = AsyncContextUtil.swapContext(restore, context);
    try {
      result = callable.call();
    } catch (final Throwable t) {
      // The throwable is recorded and then rethrown unchanged.
      ThrowableTraceRecorder.record(t);
      throw t;
    } finally {
      AsyncContextUtil.swapContext(restore, currentContext);
    }
    // A null future from the callable throws a NullPointerException here, after the context has
    // been restored.
    result.getClass();
    return result;
  }

  @Override
  public final String toString() {
    return new StringBuilder(14 + callable.toString().length())
        .append("propagating=[")
        .append(callable)
        .append("]")
        .toString();
  }
}
