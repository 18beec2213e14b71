/*
 * Exposes the platform biometric and fingerprint managers together with boolean checks of device
 * lock security and biometric hardware, so callers query them through one interface.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public interface BiometricCapabilities {
    BiometricManager getBiometricManager();

    FingerprintManagerCompat getFingerprintManager();

    boolean isDeviceSecurable();

    boolean isDeviceSecuredWithCredential();

    boolean isFingerprintHardwarePresent();

    boolean isStrongBiometricGuaranteed();
}
