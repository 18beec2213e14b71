/*
 * Callback interface with a single no-argument transition method.
 */
package unnamed;

public interface TransitionListener {
    void transition();
}
