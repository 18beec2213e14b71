/*
 * Single adapter that subscribes each incoming observer to the wrapped ObservableSource through a
 * SingleDisposableObserver.
 */
package unnamed;

public final class SourceObservable6 extends SourceHolder {
  public SourceObservable6(final ObservableSource source) {
    super(source);
  }

  @Override
  public final void subscribeActual(final SingleObserver observer) {
    // A new wrapper is made for each subscription, so no two observers share one.
    SingleDisposableObserver disposableObserver = new SingleDisposableObserver(observer);
    source.subscribe(disposableObserver);
  }
}
