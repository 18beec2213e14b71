/*
 * Fingerprint lock checks from the lock-screen setting and device state. Available means the
 * setting is on; first auth means it is off but the first-time flag is set. Both also need
 * fingerprint hardware and at least one registered fingerprint.
 */
package unnamed;

import android.content.Context;

import com.github.ajalt.reprint.core.Reprint;

import net.daum.android.cafe.util.setting.AppSettings;

public abstract class FingerprintAuthUtils {
    public static final boolean isAvailableFingerPrint(final Context context) {
        context.getClass();
        return AppSettings.isLockScreenUseFingerPrint() && Reprint.isHardwarePresent() && Reprint.hasFingerprintRegistered();
    }

    public static final boolean isFirstFingerprintAuth(final Context context) {
        context.getClass();
        return !AppSettings.isLockScreenUseFingerPrint() && AppSettings.isFirstFingerprintAuth() && Reprint.isHardwarePresent() && Reprint.hasFingerprintRegistered();
    }
}
