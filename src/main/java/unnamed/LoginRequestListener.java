/*
 * Callback contract with three no-argument events: login request, verification request and retry.
 */
package unnamed;

public interface LoginRequestListener {
    void onRequestLogin();

    void onRequestVerification();

    void onRetry();
}
