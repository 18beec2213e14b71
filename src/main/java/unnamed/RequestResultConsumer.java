package unnamed;

import kotlin.coroutines.Continuation;
import io.reactivex.functions.Consumer;

import net.daum.android.cafe.model.RequestResult;

/**
 * Resumes the waiting continuation with the request result wrapped as a successful Result.
 */
public final class RequestResultConsumer implements Consumer<RequestResult> {
    public final Continuation continuation;

    @Override
    public void accept(final RequestResult requestResult) {
        final Object constructor_impl;
        final Object o;

        o = this.continuation;
        // The result is always passed as success here (a successful Result is the value itself on the JVM); no failure path is taken.
        constructor_impl = requestResult;
        ((Continuation)o).resumeWith(constructor_impl);
    }

    public RequestResultConsumer(final Continuation continuation) {
        this.continuation = continuation;
    }
}
