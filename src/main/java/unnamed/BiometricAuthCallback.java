/*
 * Base for biometric authentication callbacks; every hook does nothing by default, so subclasses
 * override only the events they handle.
 */
package unnamed;

public abstract class BiometricAuthCallback {
    public void onAuthenticationError(int errorCode, CharSequence errString) {
    }

    public void onAuthenticationFailed() {
    }

    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
    }

    public void onAuthenticationSucceeded(AuthenticationResult result) {
    }
}
