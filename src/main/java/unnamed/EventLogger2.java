/*
 * Callback that logs one entry made of an int, a long, a throwable and a string.
 */
package unnamed;

public interface EventLogger2 {
    void log(int i, long j, Throwable th, String str);
}
