/*
 * Converter that unwraps an ExecutionException to its cause, or keeps the exception itself when it
 * has no cause, and returns the ResultFuture built by n1.zzc from it.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class ExecutionCauseMapper implements Converter {
    public static final ExecutionCauseMapper INSTANCE = new ExecutionCauseMapper();

    @Override
    public final ResultFuture convert(Object obj) {
        // Any other input type throws ClassCastException.
        ExecutionException executionException = (ExecutionException) obj;
        return com.google.android.gms.internal.ads.n1.zzc(executionException.getCause() != null ? executionException.getCause() : executionException);
    }
}
