/*
 * When run, hands an error built by ErrorCodes.create from code 6 and two nulls to the owner's
 * reporter.
 */
package unnamed;

public final class ErrorReportTask implements Runnable {
    public final ErrorReportOwner owner;

    public ErrorReportTask(ErrorReportOwner errorReportOwner) {
        this.owner = errorReportOwner;
    }

    @Override
    public final void run() {
        this.owner.reporter.report(ErrorCodes.create(6, null, null));
    }
}
