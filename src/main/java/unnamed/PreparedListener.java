/*
 * Callback with a single no-argument notification, onPrepared.
 */
package unnamed;

public interface PreparedListener {
    void onPrepared();
}
