/*
 * Relays a Maybe-style source to a downstream MaybeObserver, turning success into completion. It
 * hands itself downstream as the disposable that controls the upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleDisposableObserver implements MaybeObserver, Disposable {
  public final MaybeObserver downstream;
  public Disposable upstream;

  public SingleDisposableObserver(MaybeObserver downstream) {
    this.downstream = downstream;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    // validate accepts only the first upstream; a second subscription is disposed and reported
    // instead of replacing it.
    if (DisposableHelper.validate(this.upstream, disposable)) {
      this.upstream = disposable;
      downstream.onSubscribe(this);
    }
  }

  // The success value is dropped; downstream only learns of completion.
  @Override
  public void onSuccess(Object t) {
    // Marking the upstream DISPOSED before forwarding makes isDisposed report true once a terminal
    // event has arrived.
    this.upstream = DisposableHelper.DISPOSED;
    this.downstream.onComplete();
  }

  @Override
  public void onError(Throwable e) {
    this.upstream = DisposableHelper.DISPOSED;
    this.downstream.onError(e);
  }

  @Override
  public void dispose() {
    // Disposes the current upstream, then marks the slot DISPOSED so later isDisposed calls report
    // true.
    this.upstream.dispose();
    this.upstream = DisposableHelper.DISPOSED;
  }

  @Override
  public boolean isDisposed() {
    return upstream.isDisposed();
  }

  @Override
  public void onComplete() {
    this.upstream = DisposableHelper.DISPOSED;
    this.downstream.onComplete();
  }
}
