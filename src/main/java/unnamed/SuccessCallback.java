/*
 * Signals success through a single method that takes no arguments.
 */
package unnamed;

public interface SuccessCallback {
    void onSuccess();
}
