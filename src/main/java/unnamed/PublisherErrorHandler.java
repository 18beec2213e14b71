/*
 * Function1 that, when invoked with a Throwable, does not inspect it and instead calls a on the
 * publisher with a new SubscriptionCallback around the stored continuation. The generic invoke
 * casts its argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PublisherErrorHandler implements Function1 {

    public final kotlinx.coroutines.reactive.c publisher;
    public final ReactiveContinuation continuation;

    @Override
    public Object invoke(Object obj) {
        // A non-Throwable argument throws ClassCastException here, before the publisher is
        // touched.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public PublisherErrorHandler(kotlinx.coroutines.reactive.c publisher, ReactiveContinuation continuation) {
        this.publisher = publisher;
        this.continuation = continuation;
    }

    public final void invoke(Throwable th) {
        SubscriptionCallback callback = new SubscriptionCallback(this.continuation);
        this.publisher.a(callback);
    }
}
