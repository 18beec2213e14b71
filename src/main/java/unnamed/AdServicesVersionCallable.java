/*
 * Reports the device's ad-services extension version as a VersionResult, for use as a Callable.
 * When the version-check setting is off, nothing is probed and the result holds null. Any
 * exception while reading versions is recorded and gives 0.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Callable;

public final class AdServicesVersionCallable implements Callable {
    public final VersionHolder versionHolder;

    public AdServicesVersionCallable(VersionHolder versionHolder) {
        this.versionHolder = versionHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int version;
        VersionInfoParcel versionInfoParcel = this.versionHolder.versionInfo;
        if (!((Boolean) SettingsProvider.getInstance().getValue(AdSettings.AD_SERVICES_VERSION_CHECK_ENABLED)).booleanValue()) {
            return new VersionResult(null);
        }
        ServiceLocator.getCacheStore();
        int i = 0;
        try {
            int i2 = Build.VERSION.SDK_INT;
            // The direct read needs SDK 30 or later and an API 30 extension above 3. For example,
            // SDK 33 at level 4 takes the else branch, while level 3 goes to the fallback test.
            if (i2 < 30 || ExtensionVersions.getApi30ExtensionVersion() <= 3) {
                // The fallback needs the flag on, a client jar at or above the configured minimum,
                // and SDK 31 with an API 31 extension of at least 9; anything else gives 0.
                if (!((Boolean) SettingsProvider.getInstance().getValue(AdSettings.AD_SERVICES_S_FALLBACK_ENABLED)).booleanValue() || versionInfoParcel.clientJarVersion < ((Integer) SettingsProvider.getInstance().getValue(AdSettings.AD_SERVICES_MIN_CLIENT_JAR_VERSION)).intValue() || i2 < 31 || ExtensionVersions.getApi31ExtensionVersion() < 9) {
                    return new VersionResult(0);
                }
                version = ExtensionVersions.getApi31ExtensionVersion();
            } else {
                version = ExtensionVersions.getAdServicesExtensionVersion();
            }
            i = version;
            return new VersionResult(i);
        } catch (Exception e) {
            ServiceLocator.getClock().recordException(e, "AdUtil.getAdServicesExtensionVersion");
            return new VersionResult(i);
        }
    }
}
