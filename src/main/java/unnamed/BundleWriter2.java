/*
 * Writes optional flags into a Bundle. The app-switch flag is written only when its config key is
 * enabled, and a string entry is added depending on the payload's type.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzx;

public final class BundleWriter2 implements BundleModifier {

    public final zzx payload;

    public final boolean appSwitched;

    public BundleWriter2(zzx value, boolean bit) {
        this.payload = value;
        this.appSwitched = bit;
    }

    @Override
    public final void writeTo(Object obj) {
        // The object is cast without a check, so a caller passing anything other than a Bundle
        // gets a ClassCastException.
        Bundle bundle = (Bundle)obj;

        ConfigKey appSwitchedKey = ConfigKeys.appSwitchedKey;
        // The provider's value is unboxed to a Boolean, so a null value for this key would throw.
        if ((Boolean)ConfigManager.getProvider().getValue(appSwitchedKey)) {
            bundle.putBoolean("app_switched", this.appSwitched);
        }

        zzx payload = this.payload;
        if (payload != null) {
            // Only types 1 and 2 add a string entry. Any other type, or a null payload, leaves the
            // bundle with at most the app_switched flag.
            int type = payload.zza;
            if (type == 1) {
                bundle.putString("", "");
                return;
            }
            if (type == 2) {
                bundle.putString("", "");
            }
        }
    }
}
