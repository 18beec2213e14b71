package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * A Completable that completes at once: each subscriber gets an empty disposable and an immediate
 * completion. One shared instance serves every caller.
 */
public final class EmptyCompletable extends BaseCompletable {

    public static final BaseCompletable INSTANCE;

    static {
        INSTANCE = new EmptyCompletable();
    }

    @Override
    public void subscribeActual(final CompletionObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
