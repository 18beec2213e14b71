/*
 * Replaces a failure with a new result future built from the source's b field through
 * FutureGetFunction and n1.zza.
 */
package unnamed;

public final class ErrorFallbackFunction implements Converter {
    public final ErrorFallbackSource source;

    public ErrorFallbackFunction(ErrorFallbackSource source) {
        this.source = source;
    }

    @Override  // unnamed.Converter
    public final ResultFuture convert(Object object0) {
        // The throwable is cast but not otherwise used; the fallback does not depend on which
        // error occurred.
        Throwable error = (Throwable)object0;
        return com.google.android.gms.internal.ads.n1.zza(new FutureGetFunction(this.source.b));
    }
}
