/*
 * Shared Maybe that never emits a value: each subscriber gets an empty disposable and an immediate
 * completion, and call reports null as its scalar.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyMaybe extends BaseMaybe implements ScalarSource {
    public static final EmptyMaybe INSTANCE = new EmptyMaybe();

    @Override // unnamed.ScalarSource
    public Object call() {
        return null;
    }

    @Override // unnamed.BaseMaybe
    public final void subscribeActual(CompletionObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
