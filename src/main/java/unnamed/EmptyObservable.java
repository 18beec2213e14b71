/*
 * An Observable that sends no items: each subscriber is completed immediately, and call() supplies
 * null.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyObservable extends Observable2 implements ValueSupplier6 {
  /**
   * One shared instance serves every subscriber, since the class holds no state.
   */
  public static final Observable2<Object> INSTANCE = new EmptyObservable();

  @Override
  public Object call() {
    return null;
  }

  @Override
  public final void subscribeActual(Observer observer) {
    // RxJava's EmptyDisposable.complete passes the observer a disposable, then signals onComplete.
    EmptyDisposable.complete(observer);
  }
}
