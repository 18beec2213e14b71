/*
 * Subscribing ends with a NullPointerException that the first catch rethrows to the caller, so the
 * observer gets no signal. The constructor keeps neither of its arguments.
 */
package unnamed;

public final class NullErrorObservable extends Disposable4 {

    public NullErrorObservable(SourceCompletable sourceCompletable, CompletableFunction completableFunction) {
    }

    @Override
    public final void subscribeActual(CompletionObserver completionObserver) {
        try {
            throw null;
        } catch (NullPointerException e10) {
            throw e10;
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            RxJavaPlugins.onError(th2);
        }
    }
}
