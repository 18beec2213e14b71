/*
 * Static pass-throughs to the platform BiometricPrompt and its Builder. A caller creates a builder
 * with createBuilder, sets the title, subtitle, description and negative button on it, builds the
 * prompt with buildPrompt, then starts it with authenticate or authenticateWithCrypto. Each method
 * forwards its arguments unchanged in a single call and adds no checks or state.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public abstract class BiometricPromptCompat {
    /**
     * Same as authenticate, but also hands the crypto object to the platform prompt, which returns
     * it in the success result.
     */
    public static void authenticateWithCrypto(BiometricPrompt biometricPrompt, BiometricPrompt.CryptoObject object, CancellationSignal otpSignal, Executor executor, BiometricPrompt.AuthenticationCallback authenticationCallback) {
        biometricPrompt.authenticate(object, otpSignal, executor, authenticationCallback);
    }

    public static void authenticate(BiometricPrompt biometricPrompt, CancellationSignal otpSignal, Executor executor, BiometricPrompt.AuthenticationCallback authenticationCallback) {
        biometricPrompt.authenticate(otpSignal, executor, authenticationCallback);
    }

    public static BiometricPrompt buildPrompt(BiometricPrompt.Builder builder) {
        return builder.build();
    }

    public static BiometricPrompt.Builder createBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }

    public static void setDescription(BiometricPrompt.Builder builder, CharSequence description) {
        builder.setDescription(description);
    }

    /**
     * The platform calls the listener on the given executor when the negative button is pressed.
     */
    public static void setNegativeButton(BiometricPrompt.Builder builder, CharSequence negativeText, Executor executor, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(negativeText, executor, listener);
    }

    public static void setSubtitle(BiometricPrompt.Builder builder, CharSequence subtitle) {
        builder.setSubtitle(subtitle);
    }

    public static void setTitle(BiometricPrompt.Builder builder, CharSequence title) {
        builder.setTitle(title);
    }
}
