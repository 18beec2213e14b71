/*
 * Declares a single no-argument action that returns nothing, usable as a lambda target.
 */
package unnamed;

public interface VoidAction2 {
    void run();
}
