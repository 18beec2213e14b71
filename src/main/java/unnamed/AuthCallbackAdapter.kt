package unnamed

import androidx.biometric.BiometricPrompt

/**
 * Biometric prompt callback of the lock screen: runs [onSucceeded] once the fingerprint is
 * recognised; errors and failed attempts leave the prompt to tell the user.
 */
class AuthCallbackAdapter(
    private val onSucceeded: () -> Unit,
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        onSucceeded()
    }
}
