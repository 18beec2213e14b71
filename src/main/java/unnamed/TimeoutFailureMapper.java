/*
 * Stateless converter, shared through INSTANCE, that turns a TimeoutException into an immediately
 * failed future carrying an ErrorCodeException with code 5.
 */
package unnamed;

import com.google.android.gms.internal.ads.ErrorCodeException;
import com.google.android.gms.internal.ads.FailedFutures;

import java.util.concurrent.TimeoutException;

public final class TimeoutFailureMapper implements Converter {

    public static final TimeoutFailureMapper INSTANCE = new TimeoutFailureMapper();

    @Override
    public final ResultFuture convert(Object obj) {
        // The cast fails with ClassCastException for any other input.
        TimeoutException timeoutException = (TimeoutException) obj;
        ErrorCodeException error = new ErrorCodeException(5);
        return FailedFutures.immediateFailedFuture(error);
    }
}
