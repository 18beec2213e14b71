/*
 * Adapts a Call into a CompletableFuture of Response. adapt enqueues the call with a
 * CallFutureCallback bound to the returned CallFuture, and responseType reports the type given at
 * construction.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class CompletableFutureCallAdapter implements CallAdapter<Object, CompletableFuture<Response<Object>>> {
    public final Type type;

    public CompletableFutureCallAdapter(Type type) {
        this.type = type;
    }

    @Override
    public CompletableFuture<Response<Object>> adapt(Call<Object> call) {
        CallFuture callFuture = new CallFuture(call);
        // Enqueuing here starts the request as soon as adapt returns, not when the future is
        // awaited.
        call.enqueue(new CallFutureCallback(this, callFuture));
        return callFuture;
    }

    @Override
    public Type responseType() {
        return this.type;
    }
}
