/*
 * Tracing contract with nested sections, async sections keyed by name and cookie, and an enabled
 * check.
 */
package unnamed;

public interface Tracer3 {

    boolean isEnabled();

    void beginSection(String step);

    void endSection();

    void beginAsyncSection(String methodName, int cookie);

    void endAsyncSection(String methodName, int cookie);

}
