/*
 * When run, builds an error through ErrorFactory.create with code 4 and two nulls, and delivers it
 * to the listener held by owner.delegate.
 */
package unnamed;

public final class ErrorReportRunnable2 implements Runnable {
   public final ErrorReporter4 owner;

   public ErrorReportRunnable2(ErrorReporter4 owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ErrorReporter4 reporter = this.owner;
      reporter.delegate.getListener().onError(ErrorFactory.create(4, null, null));
   }
}
