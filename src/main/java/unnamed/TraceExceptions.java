/*
 * Records an exception as an instant trace event, with one call-stack entry per stack frame, then
 * rethrows it unchanged.
 */
package unnamed;

import androidx.tracing.Tracer;

public abstract class TraceExceptions {
    public static final Void recordExceptionAndThrow(Tracer tracer, String tag, String message, Throwable throwable) {
        try {
            EventMetadataCloseable event = tracer.writeInstant(tag, message, null);
            addThrowable(event.metadata, throwable);
            event.metadata.dispatchToTraceSink();
            // Any throwable, checked ones and tracing failures included, lands in the catch and is
            // rethrown by sneakyThrow without wrapping, so the Void return never completes
            // normally.
            throw throwable;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void addThrowable(TraceMetadata traceMetadata, Throwable th) {
        for (StackTraceElement stackTraceElement : th.getStackTrace()) {
            // Each frame is recorded as "Class.method" with its file name and line number.
            traceMetadata.addCallStackEntry(HashUtils.concatThreeStrings(stackTraceElement.getClassName(), ".", stackTraceElement.getMethodName()), stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
