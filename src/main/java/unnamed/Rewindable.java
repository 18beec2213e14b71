/*
 * Declares a two-method contract: cleanup with no result, and rewindAndGet returning an Object.
 */
package unnamed;

public interface Rewindable {
    void cleanup();

    Object rewindAndGet();
}
