/*
 * Shows an interstitial through the adapter held by the responder. It then picks one of two
 * adapter calls by comparing the client jar version with a configured threshold. getCallbacks
 * returns the AdConfig given at construction.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdol;
import com.google.android.gms.internal.ads.zzfmd;

public final class InterstitialShower implements InterstitialHandler {
    public final AdResponder interstitialOwner;
    public final AdConfig listener;
    public final VersionSource versionSource;

    public InterstitialShower(VersionSource versionSource, AdResponder interstitialOwner, AdConfig listener) {
        this.interstitialOwner = interstitialOwner;
        this.listener = listener;
        this.versionSource = versionSource;
    }

    @Override // unnamed.InterstitialHandler
    public final void showInterstitial(boolean z, Context context, AdLoadTimeoutListener adLoadTimeoutListener) throws zzdol {
        try {
            AdapterInstance adapterInstance = (AdapterInstance) this.interstitialOwner.zzb;
            adapterInstance.zzs(z);
            int clientJarVersion = this.versionSource.versionInfo.clientJarVersion;
            AdSetting setting = AdSettings.zzbx;
            // The threshold is read from the settings provider on every call. With a threshold of
            // 4, version 5 calls zze(context), and version 3 calls zzd() without the context.
            if (clientJarVersion >= ((Integer) SettingsProvider.zzc().zzd(setting)).intValue()) {
                adapterInstance.zze(context);
            } else {
                adapterInstance.zzd();
            }
        } catch (zzfmd e) {
            int i = LogTags.zza;
            Logger5.zzh("Cannot show interstitial.");
            // A zzfmd from the adapter is logged and rethrown as zzdol, which carries only the
            // zzfmd's cause.
            throw new zzdol(e.getCause());
        }
    }

    @Override // unnamed.InterstitialHandler
    public final AdConfig getCallbacks() {
        return this.listener;
    }
}
