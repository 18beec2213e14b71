/*
 * Builds a Bundle of version strings for each adapter named in a semicolon-separated setting,
 * keyed by adapter name. For each name it asks the owner's settings for an adapter and prepares
 * it. It then stores "sdk_version" and "adapter_version" in a per-adapter Bundle when they can be
 * read. The result is wrapped in an InstalledAdapterDataWriter, which is also stored on the
 * owner's signal bundle when the cacheAdapterVersions flag is on.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbyi;
import com.google.android.gms.internal.ads.zzfmd;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class AdapterVersionsCallable implements Callable {
    public final SignalLoader owner;

    public AdapterVersionsCallable(SignalLoader signalLoader) {
        this.owner = signalLoader;
    }

    @Override
    public final Object call() {
        AdSetting adSetting = AdSettings.adapterNames;
        // Each entry of the setting is tried in turn; e.g. "A;B" gives the two names A and B.
        List asList = Arrays.asList(((String) SettingsProvider.getInstance().get(adSetting)).split(";"));
        Bundle bundle = new Bundle();
        Iterator it = asList.iterator();
        SignalLoader signalLoader;
        while (true) {
            boolean hasNext = it.hasNext();
            // Assigned inside the loop so the variable is set when the loop exits; the caching
            // step after the loop needs it.
            signalLoader = this.owner;
            if (!hasNext) {
                break;
            }
            String str = (String) it.next();
            try {
                // A zzfmd from the lookup or from prepare skips this adapter entirely, so no entry
                // is put for its name.
                AdapterInstance adapter = signalLoader.settings.getAdapter(str, new JSONObject());
                adapter.prepare();
                boolean available = signalLoader.connectivity.isAvailable();
                Bundle bundle2 = new Bundle();
                AdSetting adSetting2 = AdSettings.cacheAdapterVersions;
                // The SDK version is read only when caching is off or connectivity reports
                // available; the adapter version below is attempted in both cases.
                if (!((Boolean) SettingsProvider.getInstance().get(adSetting2)).booleanValue() || available) {
                    try {
                        zzbyi sdkVersion = adapter.getSdkVersion();
                        if (sdkVersion != null) {
                            bundle2.putString("sdk_version", sdkVersion.toString());
                        }
                    } catch (zzfmd unused) {
                    }
                }
                try {
                    zzbyi adapterVersion = adapter.getAdapterVersion();
                    if (adapterVersion != null) {
                        bundle2.putString("adapter_version", adapterVersion.toString());
                    }
                } catch (zzfmd unused2) {
                }
                // A failure reading either version only omits that key, so an adapter can be
                // stored with an empty Bundle.
                bundle.putBundle(str, bundle2);
            } catch (zzfmd unused3) {
            }
        }
        InstalledAdapterDataWriter installedAdapterDataWriter = new InstalledAdapterDataWriter(bundle);
        AdSetting adSetting3 = AdSettings.cacheAdapterVersions;
        // The caching flag is read again here; when it is off, the writer is returned but not
        // kept.
        if (((Boolean) SettingsProvider.getInstance().get(adSetting3)).booleanValue()) {
            signalLoader.signalBundle.cachedData = installedAdapterDataWriter;
        }
        return installedAdapterDataWriter;
    }
}
