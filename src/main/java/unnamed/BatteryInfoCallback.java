/*
 * Writes the captured battery state into a Bundle under device and then battery, getting or
 * creating each nested bundle on the way.
 */
package unnamed;

import android.os.Bundle;

public final class BatteryInfoCallback implements BundleWriter {
    public final double batteryLevel;
    public final boolean charging;

    public BatteryInfoCallback(double batteryLevel, boolean charging) {
        this.batteryLevel = batteryLevel;
        this.charging = charging;
    }

    @Override
    public final void write(Object object) {
        Bundle bundle = (Bundle) object;
        // Each nested bundle is put back under its key so the values end up in the stored tree
        // whether it was found or made. For example, level 0.5 with charging true gives
        // device.battery = {is_charging: true, battery_level: 0.5}.
        Bundle orCreateBundle = BundleUtils.getOrCreateBundle(bundle, "device");
        bundle.putBundle("device", orCreateBundle);
        Bundle orCreateBundle2 = BundleUtils.getOrCreateBundle(orCreateBundle, "battery");
        orCreateBundle.putBundle("battery", orCreateBundle2);
        orCreateBundle2.putBoolean("is_charging", this.charging);
        orCreateBundle2.putDouble("battery_level", this.batteryLevel);
    }
}
