/*
 * Wraps another Consumer and passes each value on to it after casting the value to Throwable.
 * Every variant does the same forwarding, so variant only tells instances apart.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final int variant;
    public final Consumer delegate;

    public ErrorConsumer(Consumer errorChecker, int i) {
        this.variant = i;
        this.delegate = errorChecker;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Consumer callback;
        Throwable error;
        switch (this.variant) {
            case 0:
                callback = this.delegate;
                // An argument that is not a Throwable throws ClassCastException before the
                // delegate is called.
                error = (Throwable) obj;
                callback.accept(error);
                return;
            case 1:
                callback = this.delegate;
                error = (Throwable) obj;
                callback.accept(error);
                return;
            case 2:
                callback = this.delegate;
                error = (Throwable) obj;
                callback.accept(error);
                return;
            // Variants outside 0 to 2 forward the error in the same way.
            default:
                callback = this.delegate;
                error = (Throwable) obj;
                callback.accept(error);
                return;
        }
    }
}
