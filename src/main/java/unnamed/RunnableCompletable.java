/*
 * Adapts a runnable into a reactive source that runs it once per subscription and then completes
 * with no value, or signals the runnable's error. call() runs the runnable directly for callers
 * that treat the source as a Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCompletable extends Maybe implements Callable {
    public final Runnable runnable;

    public RunnableCompletable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        Disposable empty = io.reactivex.disposables.Disposables.empty();
        observer.onSubscribe(empty);
        // If the observer disposes during onSubscribe, the runnable is never run.
        if (empty.isDisposed()) return;
        try {
            runnable.run();
        } catch (Throwable t) {
            // Fatal errors are rethrown at once and reach neither the observer nor the plugin
            // handler.
            Exceptions.throwIfFatal(t);
            // An error raised after disposal can no longer go to the observer, so it is sent to
            // the global error handler.
            if (empty.isDisposed()) {
                RxJavaPlugins.onError(t);
            } else {
                observer.onError(t);
            }
            return;
        }
        if (empty.isDisposed()) return;
        observer.onComplete();
    }

    @Override
    public Object call() {
        runnable.run();
        return null;
    }
}
