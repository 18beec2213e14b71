/*
 * Takes a stack trace array and returns its trimmed form as an array.
 */
package unnamed;

public interface StackTraceTrimmer2 {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace);
}
