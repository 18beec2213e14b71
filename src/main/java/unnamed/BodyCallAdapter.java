/*
 * Adapts a Call into a CompletableFuture: adapt wraps the call in a CallCompletableFuture,
 * enqueues it with a CallFutureCallback bound to that future, and returns the future before the
 * call completes.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

/**
 * A call adapter which converts a call into a java.util.concurrent.CompletableFuture.
 */
public final class BodyCallAdapter implements CallAdapter {
  public final Type type;

  public BodyCallAdapter(Type type) {
    this.type = type;
  }

  @Override public Type responseType() {
    return type;
  }

  @Override public CompletableFuture<Object> adapt(Call<Object> call) {
    CallCompletableFuture future = new CallCompletableFuture(call);

    call.enqueue(new CallFutureCallback(this, future));

    return future;
  }
}
