/*
 * When run, reports an error to the owner's listener; the error is built by ErrorCodes.create from
 * code 6 and two null arguments.
 */
package unnamed;

public final class ErrorReportRunnable implements Runnable {
  public final RequestCallbackHolder owner;

  public ErrorReportRunnable(RequestCallbackHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.listener.notifyError(ErrorCodes.create(6, null, null));
  }
}
