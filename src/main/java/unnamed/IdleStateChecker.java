/*
 * Tells whether low-power standby is on or the device is in light idle mode; light idle is checked
 * only when standby is off.
 */
package unnamed;

import android.os.PowerManager;

public final class IdleStateChecker {

    public static final IdleStateChecker INSTANCE = new IdleStateChecker();

    public final boolean isLightIdleOrLowPowerStandby(PowerManager powerManager) {
        return powerManager.isLowPowerStandbyEnabled() || powerManager.isDeviceLightIdleMode();
    }
}
