/*
 * Hands each uncaught exception to an ExceptionReporter and then forwards it to the chained
 * default handler, if one was given. A failure while reporting is logged rather than propagated,
 * so the chained handler still runs.
 */
package unnamed;

public final class AdExceptionReporterHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ExceptionReporter reporter;

    public AdExceptionReporterHandler(ExceptionReporter reporter, Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
        this.reporter = reporter;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        try {
            this.reporter.report(exception);
        } catch (Throwable th) {
            try {
                Logger5.logMessage("AdMob exception reporter failed reporting the exception.");
            } catch (Throwable logFailure) {
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, exception);
                }
                // If logging also fails, the chained handler still gets the original exception
                // before the logging error propagates.
                throw logFailure;
            }
        }
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, exception);
        }
    }
}
