package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;

public final class FingerPrintAuthenticator {

    public static final int $stable = 0;
    public static final FingerPrintAuthenticator INSTANCE = new FingerPrintAuthenticator();

    /**
     * Shows a fingerprint prompt. The callback is wrapped for the prompt, and results arrive on
     * the activity's main executor.
     */
    public final void requestFingerPrint(final androidx.fragment.app.s activity,
                                         final Function0 callback) {
        final PagedListConfig biometricPrompt = new PagedListConfig(
                activity,
                ContextCompat.getMainExecutor(activity),
                new AuthCallbackAdapter(callback));
        final PagedDataSource promptInfo = new PromptInfoBuilder()
                .setTitle(activity.getString(drawable.lock_screen_fingerprint_title))
                // strong biometric authenticators only
                .setAllowedAuthenticators(15)
                .setDescription(activity.getString(drawable.lock_screen_fingerprint_description))
                .setNegativeButtonText(activity.getString(drawable.cancel))
                .build();
        biometricPrompt.authenticate(promptInfo);
    }
}
