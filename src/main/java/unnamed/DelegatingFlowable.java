/*
 * Adapts a Source to this completion type: each subscription wraps the observer in an
 * UpstreamDisposableObserver and subscribes that wrapper to the source.
 */
package unnamed;

public final class DelegatingFlowable extends Disposable4 {
    public final Source source;

    public DelegatingFlowable(Source source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletionObserver completionObserver) {
        UpstreamDisposableObserver disposableObserverWrapper = new UpstreamDisposableObserver(completionObserver);
        this.source.subscribe(disposableObserverWrapper);
    }
}
