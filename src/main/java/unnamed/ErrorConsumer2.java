/*
 * Routes every error it receives to RxJavaPlugins.onError, wrapped in
 * OnErrorNotImplementedException; the Object overload casts to Throwable first.
 */
package unnamed;

import io.reactivex.exceptions.OnErrorNotImplementedException;

public final class ErrorConsumer2 implements Consumer4 {
    @Override // unnamed.Consumer4
    public void accept(Object value) {
        accept((Throwable) value);
    }

    public void accept(Throwable error) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
    }
}
