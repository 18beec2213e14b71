/*
 * Stateless singleton that reports whether the given PowerManager says the device is in idle
 * (Doze) mode.
 */
package unnamed;

import android.os.PowerManager;

import androidx.annotation.NonNull;

public final class DeviceIdleChecker {
    public static final DeviceIdleChecker INSTANCE = new DeviceIdleChecker();

    private DeviceIdleChecker() {}

    public final boolean isIdle(@NonNull PowerManager manager) {
        return manager.isDeviceIdleMode();
    }
}
