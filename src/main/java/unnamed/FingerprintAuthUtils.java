package unnamed;

import android.content.Context;

import androidx.biometric.BiometricManager;

import net.daum.android.cafe.util.setting.AppSettings;

public abstract class FingerprintAuthUtils {
    public static final boolean isAvailableFingerPrint(final Context context) {
        context.getClass();
        return AppSettings.isLockScreenUseFingerPrint() && BiometricManager.from(context).canAuthenticate(15) == 0;
    }

    public static final boolean isFirstFingerprintAuth(final Context context) {
        context.getClass();
        return !AppSettings.isLockScreenUseFingerPrint() && AppSettings.isFirstFingerprintAuth() && BiometricManager.from(context).canAuthenticate(15) == 0;
    }
}
