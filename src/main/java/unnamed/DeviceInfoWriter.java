/*
 * Puts a stored Bundle into the device section of a target Bundle under the android_mem_info key.
 */
package unnamed;

import android.os.Bundle;

public final class DeviceInfoWriter implements BundleWriter {
    public final Bundle bundle;

    public DeviceInfoWriter(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void applyTo(Object obj) {
        // The target must be a Bundle; any other type throws ClassCastException.
        Bundle target = (Bundle) obj;
        Bundle bundleOrEmpty = BundleUtils2.getBundleOrEmpty(target, "device");
        bundleOrEmpty.putBundle("android_mem_info", this.bundle);
        target.putBundle("device", bundleOrEmpty);
    }
}
