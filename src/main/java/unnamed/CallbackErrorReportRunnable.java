/*
 * When run, passes the value built by ErrorCodes.create(6, null, null) to the stored
 * ErrorReporter's callback through onResult, and keeps no other state.
 */
package unnamed;

public final class CallbackErrorReportRunnable implements Runnable {
    public final ErrorReporter errorReporter;

    public CallbackErrorReportRunnable(ErrorReporter errorReporter2) {
        this.errorReporter = errorReporter2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ErrorReporter errorReporter2 = this.errorReporter;
        errorReporter2.callback.onResult(ErrorCodes.create(6, null, null));
    }
}
