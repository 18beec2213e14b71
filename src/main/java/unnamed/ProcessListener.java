/*
 * Callback contract for starting, finishing and offering a retry.
 */
package unnamed;

public interface ProcessListener {
    void startProcess();

    void finishProcess();

    void showRetry();
}
