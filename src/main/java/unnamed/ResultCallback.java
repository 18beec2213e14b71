/*
 * Callback with two argument-free notifications, onStart and onStop.
 */
package unnamed;

public interface ResultCallback {
    void onStart();

    void onStop();
}
