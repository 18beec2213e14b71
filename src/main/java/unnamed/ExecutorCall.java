/*
 * Decorates another Call so that asynchronous callbacks go through ExecutorCallbackWrapper, which
 * receives this object and with it callbackExecutor. Every other operation, including synchronous
 * execute, cancel and the state queries, passes straight to the delegate.
 */
package unnamed;

import retrofit2.Response;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Wraps a call to change the {@link Executor} on which its {@link ApiCallback} operates.
 */
public final class ExecutorCall implements Call {

    public final Executor callbackExecutor;
    public final Call delegate;

    public ExecutorCall(Executor callbackExecutor, Call call) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = call;
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public Call<Object> clone() {
        // Clones the delegate as well, so the copy has its own executed and canceled state while
        // sharing the same callback executor.
        return new ExecutorCall(callbackExecutor, delegate.clone());
    }

    @Override
    public void enqueue(ApiCallback callback) {
        // Fails with a NullPointerException before anything reaches the delegate.
        Objects.requireNonNull(callback, "callback == null");

        delegate.enqueue(new ExecutorCallbackWrapper(this, callback));
    }

    @Override
    public Response<Object> execute() throws IOException {
        // Runs on the calling thread; callbackExecutor plays no part here.
        return delegate.execute();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public okhttp3.m request() {
        return delegate.request();
    }

    @Override
    public CallTimeout timeout() {
        return delegate.timeout();
    }
}
