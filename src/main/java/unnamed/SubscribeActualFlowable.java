/*
 * Subscribes a downstream observer to the source through a new SingleDoOnEventObserver. That
 * wrapper is given both the observer and the transformer callback, which takes a value and a
 * throwable.
 */
package unnamed;

public final class SubscribeActualFlowable<T> extends SourceHolder<T> {
  public final PairConsumer<? super T, ? super Throwable> transformer;

  public SubscribeActualFlowable(ObservableSource<T> source, PairConsumer<? super T, ? super Throwable> transformer) {
    super(source);
    this.transformer = transformer;
  }

  @Override
  public final void subscribeActual(SingleObserver<? super T> observer) {
    SingleDoOnEventObserver<T> doOnEventObserver = new SingleDoOnEventObserver<T>(observer, transformer);
    source.subscribe(doOnEventObserver);
  }
}
