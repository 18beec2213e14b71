/*
 * Shows a biometric prompt over the given activity and routes the authentication results to an
 * AuthCallbackAdapter that wraps the caller's callback. The prompt accepts strong biometrics only,
 * takes its title, description and cancel text from string resources, and delivers callbacks on
 * the activity's main executor.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FingerPrintAuthenticator {

    public static final int $stable = 0;
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final FingerPrintAuthenticator INSTANCE = new FingerPrintAuthenticator();

    public final void requestFingerPrint(final FragmentActivity activity,
                                         final Function0<Unit> callback) {
        final BiometricPrompt biometricPrompt = new BiometricPrompt(
                activity,
                ContextCompat.getMainExecutor(activity),
                new AuthCallbackAdapter(callback));
        final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.lock_screen_fingerprint_title))
                // strong biometric authenticators only
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .setDescription(activity.getString(R.string.lock_screen_fingerprint_description))
                .setNegativeButtonText(activity.getString(R.string.cancel))
                .build();
        biometricPrompt.authenticate(promptInfo);
    }
}
