/*
 * Reports whether the device declares the system fingerprint hardware feature.
 */
package unnamed;

import android.content.pm.PackageManager;

public abstract class FingerprintUtil {
    public static boolean hasFingerprintFeature(PackageManager packageManager) {
        return packageManager.hasSystemFeature("android.hardware.fingerprint");
    }
}
