/*
 * Throwable helpers: suppressed-exception access through a platform implementation, the stack
 * trace array, and the full printed trace as a string.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

public class ThrowableUtilsKt {
    public static void addSuppressed(Throwable cause, Throwable exception) {
        // Self-suppression is skipped, because Throwable.addSuppressed rejects a throwable that
        // suppresses itself with an IllegalArgumentException.
        if (cause != exception) {
            PlatformSupport.IMPLEMENTATIONS.addSuppressed(cause, exception);
        }
    }

    public static final StackTraceElement[] getStackTrace(Throwable cause) {
        StackTraceElement[] stackTraceElementArray = cause.getStackTrace();
        return stackTraceElementArray;
    }

    /**
     * Empty body; it has no effect when called.
     */
    public static void getStackTrace$annotations(Throwable throwable) {
    }

    public static List<Throwable> getSuppressedExceptions(Throwable cause) {
        return PlatformSupport.IMPLEMENTATIONS.getSuppressed(cause);
    }

    public static void getSuppressedExceptions$annotations(Throwable throwable) {
    }

    public static String stackTraceToString(Throwable cause) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // printStackTrace writes the trace together with its causes and suppressed exceptions, so
        // the returned string holds all of them.
        cause.printStackTrace(printWriter);
        printWriter.flush();
        String string = stringWriter.toString();
        return string;
    }
}
