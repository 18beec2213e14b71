/*
 * Declares a single no-argument, no-result execute callback for implementers.
 */
package unnamed;

public interface Executable2 {
    void execute();
}
