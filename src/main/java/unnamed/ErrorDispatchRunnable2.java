/*
 * Runnable that, when run, passes the stored Throwable to the observer's downstream onError on
 * whichever thread executes it.
 */
package unnamed;

public final class ErrorDispatchRunnable2 implements Runnable {
   public final ErrorObserver observer;
   public final Throwable error;

   public ErrorDispatchRunnable2(ErrorObserver observer, Throwable error) {
      this.observer = observer;
      this.error = error;
   }

   @Override
   public void run() {
      this.observer.downstream.onError(this.error);
   }
}
