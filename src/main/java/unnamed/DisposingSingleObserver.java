/*
 * Forwards the first terminal event from one source to a downstream observer, using a done flag
 * and a disposable set that the caller supplies and may share with other observers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposingSingleObserver implements MaybeObserver {
  public final MaybeObserver downstream;
  public final CompositeDisposable compositeDisposable;
  public final AtomicBoolean done;
  public Disposable upstreamDisposable;

  public DisposingSingleObserver(MaybeObserver downstream, CompositeDisposable compositeDisposable, AtomicBoolean done) {
    this.downstream = downstream;
    this.compositeDisposable = compositeDisposable;
    this.done = done;
  }

  @Override
  public void onComplete() {
    // Only the first terminal call among all holders of the same done flag proceeds; later
    // onComplete or onSuccess calls are dropped.
    if (this.done.compareAndSet(false, true)) {
      this.compositeDisposable.delete(this.upstreamDisposable);
      this.compositeDisposable.dispose();
      this.downstream.onComplete();
    }
  }

  @Override
  public void onError(Throwable e) {
    if (this.done.compareAndSet(false, true)) {
      // Removes this source's upstream from the set before the set as a whole is disposed, then
      // signals downstream last.
      this.compositeDisposable.delete(this.upstreamDisposable);
      this.compositeDisposable.dispose();
      this.downstream.onError(e);
    } else {
      // A late error can no longer reach downstream, so it goes to the global RxJavaPlugins
      // handler.
      RxJavaPlugins.onError(e);
    }
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    this.upstreamDisposable = disposable;
    this.compositeDisposable.add(disposable);
  }

  @Override
  public void onSuccess(Object t) {
    if (this.done.compareAndSet(false, true)) {
      this.compositeDisposable.delete(this.upstreamDisposable);
      this.compositeDisposable.dispose();
      this.downstream.onSuccess(t);
    }
  }
}
