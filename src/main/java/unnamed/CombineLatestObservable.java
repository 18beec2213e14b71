/*
 * Operator wrapper that does no work until it is subscribed: each subscribeActual wraps the
 * downstream subscriber in a new CombineLatestObserver holding the two Consumer4 and two
 * ActionFunction values, then subscribes it to the upstream source given to the constructor.
 */
package unnamed;

public final class CombineLatestObservable extends FlowableSource {
  public final Consumer4 firstSource;
  public final Consumer4 secondSource;
  public final ActionFunction firstAction;
  public final ActionFunction secondAction;

  public CombineLatestObservable(
      ObservableSource2 s,
      Consumer4 firstSource,
      Consumer4 secondSource,
      ActionFunction firstAction,
      ActionFunction secondAction) {
    super(s);
    this.firstSource = firstSource;
    this.secondSource = secondSource;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
  }

  @Override
  public void subscribeActual(Subscriber2 observer) {
    CombineLatestObserver combineLatestObserver =
        new CombineLatestObserver(observer, firstSource, secondSource, firstAction, secondAction);
    source.subscribe(combineLatestObserver);
  }
}
