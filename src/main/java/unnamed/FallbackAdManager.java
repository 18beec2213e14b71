/*
 * An ad manager in which almost every method does nothing or returns a fixed default: false, 0,
 * null or a new empty Bundle. The only state it keeps is the callback stored by zzg. zzd is the
 * one call with visible effects. It logs that Google Play services is missing or out of date,
 * posts an AdFailedToLoadRunnable built with this instance to the UI handler, and returns false.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzee;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.client.zzx;

public final class FallbackAdManager extends AdManagerStub {
    /**
     * Written only by zzg and never cleared by this class; the runnable posted from zzd receives
     * this instance.
     */
    public AdCallbackInterface listener;

    @Override
    public final boolean zzA() {
        // Fixed false, whatever the earlier calls.
        return false;
    }

    @Override
    public final void zzB(AdListenerBinder adListenerBinder) {
    }

    @Override
    public final void zzC(String str) {
    }

    @Override
    public final void zzD(String str) {
    }

    @Override
    public final Result2 zzE() {
        // Always null here, so callers must handle a missing result.
        return null;
    }

    @Override
    public final void zzF(zzfw zzfw) {
    }

    @Override
    public final void zzG(zzee zzee) {
    }

    @Override
    public final void zzH(zzx zzx) {
    }

    @Override
    public final void zzI(AppEventBinder appEventBinder) {
    }

    @Override
    public final void zzJ(boolean z) {
    }

    @Override
    public final void zzO(AdOptionsBinder adOptionsBinder) {
    }

    @Override
    public final void zzP(zzm zzm, AdsBinderCallback adsBinderCallback) {
    }

    @Override
    public final void zzQ(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void zzR(Closeable3 closeable3) {
    }

    @Override
    public final void zzS(long j) {
    }

    @Override
    public final long zzT() {
        // Fixed 0, because zzS discards the value it is given.
        return 0;
    }

    @Override
    public final void zzX(CorrelationIdProviderProxy correlationIdProviderProxy) {
    }

    @Override
    public final ObjectWrapper zza() {
        return null;
    }

    @Override
    public final void zzb() {
    }

    @Override
    public final boolean zzc() {
        return false;
    }

    @Override
    public final boolean zzd(zzm zzm) {
        // The message is logged on every zzd call; repeated calls log again.
        Logger5.zzf("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posted, not run inline, so the runnable executes later on the handler's thread, after
        // zzd has already returned false to its caller.
        AdUiHandler.zza.post(new AdFailedToLoadRunnable(this));
        // false tells the caller the request was not accepted, whatever happens in the posted
        // runnable.
        return false;
    }

    @Override
    public final void zzdU(AdEventForwarder adEventForwarder) {
    }

    @Override
    public final void zze() {
    }

    @Override
    public final void zzf() {
    }

    @Override
    public final void zzg(AdCallbackInterface adCallbackInterface) {
        // Overwrites any earlier callback; passing null clears it.
        this.listener = adCallbackInterface;
    }

    @Override
    public final void zzi(AdMetadataBinder adMetadataBinder) {
    }

    @Override
    public final Bundle zzj() {
        // A new Bundle is built on each call, so callers can change it without affecting later
        // results.
        return new Bundle();
    }

    @Override
    public final void zzk() {
    }

    @Override
    public final void zzl() {
    }

    @Override
    public final zzr zzm() {
        return null;
    }

    @Override
    public final void zzn(zzr zzr) {
    }

    @Override
    public final void zzo(AdClickBinder adClickBinder) {
    }

    @Override
    public final void zzp(RemoteInterface remoteInterface, String str) {
    }

    @Override
    public final String zzq() {
        // zzq, zzr and zzt all return null here, so no string identifiers are ever available from
        // this manager.
        return null;
    }

    @Override
    public final String zzr() {
        return null;
    }

    @Override
    public final AdResponseHolder zzs() {
        return null;
    }

    @Override
    public final String zzt() {
        return null;
    }

    @Override
    public final AdEventForwarder zzu() {
        return null;
    }

    @Override
    public final AdCallbackInterface zzv() {
        // Returns null even after zzg has stored a listener; the stored field is not exposed
        // through this getter.
        return null;
    }

    @Override
    public final void zzw(CustomRenderedAdListener customRenderedAdListener) {
    }

    @Override
    public final void zzx(AdLoadBinder adLoadBinder) {
    }

    @Override
    public final void zzy(boolean z) {
    }

    /**
     * Fixed false, like zzA and zzc.
     */
    @Override
    public final boolean zzz() {
        return false;
    }
}
