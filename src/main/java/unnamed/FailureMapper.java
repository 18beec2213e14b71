/*
 * Turns a failure into an already completed future of FailureResult after reporting it to the
 * delegate's error listener; the code comes from the first matching instanceof check, so a
 * NumberFormatException, being an IllegalArgumentException, gives 4 and any unlisted type gives 0.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class FailureMapper implements Converter {
    public final RequestHandler delegate;

    public FailureMapper(RequestHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ResultFuture convert(Object obj) {
        Throwable error = (Throwable) obj;
        ErrorEvent event = new ErrorEvent(error);
        this.delegate.errorListener.onError(event);
        // Maps the failure type to a result code
        return com.google.android.gms.internal.ads.ImmediateFutures.immediateFuture((error instanceof SecurityException ? new FailureResult("", 2) : error instanceof IllegalStateException ? new FailureResult("", 3) : error instanceof IllegalArgumentException ? new FailureResult("", 4) : error instanceof TimeoutException ? new FailureResult("", 5) : new FailureResult("", 0)));
    }
}
