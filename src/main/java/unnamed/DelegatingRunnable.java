/*
 * Wraps a Runnable and forwards both run and toString to it, so the wrapper prints as the wrapped
 * task.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {

  public final Runnable delegate;

  public DelegatingRunnable(Runnable runnable) {
    this.delegate = runnable;
  }

  @Override
  public void run() {
    delegate.run();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
