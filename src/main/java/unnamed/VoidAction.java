/*
 * Callback with no arguments and no result, run for its effect through invoke.
 */
package unnamed;

public interface VoidAction {
    void invoke();
}
