/*
 * Builds a fixed set of ad request parameters from an AdParamsBuilder. The constructor copies most
 * builder fields as they stand and rebuilds the builder's zzm request with zzh also set by
 * requestFlagOverride. The listener and native options fall back on each other, and the sequence
 * counter comes from either the request or the builder. isMatchingPattern later tests the stored
 * adUnitId against a regex held in configuration.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.internal.ads.zzbmk;
import com.google.android.gms.internal.ads.zzbst;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;

public final class AdParams {

    public final zzfw adListener;
    public final String adUnitId;
    public final com.google.android.gms.ads.internal.client.zzr adSize;
    public final Bundle extras;
    public final CorrelationIdProviderProxy requestOptions;
    public final RequestCorrelator correlator;
    public final Bundle customTargeting;
    public final ArrayList customFormatIds;
    public final ArrayList nativeAdTypes;
    public final ConfigSnapshot2 contentUrlOptions;
    public final com.google.android.gms.ads.internal.client.zzm adRequest;
    public final zzbmk nativeAdOptions;

    public final zzx appEventListener;
    public final AdManagerAdViewOptions adManagerViewOptions;
    public final PublisherAdViewOptions publisherViewOptions;
    public final CallbackListener videoOptions;
    public final zzbst adResponse;

    public final JSONArray jsonSettings;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final int maxAdCount;

    public final AtomicLong sequenceCounter;

    public AdParams(AdParamsBuilder builder) {
        adSize = builder.adSize;
        adUnitId = builder.adUnitId;
        requestOptions = builder.requestOptions;
        // extras is read from the builder's original request (zzC), not from the copy below, whose
        // constructor takes no zzC argument.
        extras = builder.adRequest.zzC;

        // Copy of the base request, with zzh also set when the builder asks for it
        com.google.android.gms.ads.internal.client.zzm baseRequest = builder.adRequest;
        // Every field from zza to zzB is passed across unchanged except zzh and zzw, which goes
        // through ConfigHolder.copyValue; the builder's own request object is not modified.
        adRequest = new com.google.android.gms.ads.internal.client.zzm(
                baseRequest.zza,
                baseRequest.zzb,
                baseRequest.zzc,
                baseRequest.zzd,
                baseRequest.zze,
                baseRequest.zzf,
                baseRequest.zzg,
                baseRequest.zzh || builder.requestFlagOverride,
                builder.adRequest.zzi,
                builder.adRequest.zzj,
                builder.adRequest.zzk,
                builder.adRequest.zzl,
                builder.adRequest.zzm,
                builder.adRequest.zzn,
                builder.adRequest.zzo,
                builder.adRequest.zzp,
                builder.adRequest.zzq,
                builder.adRequest.zzr,
                builder.adRequest.zzs,
                builder.adRequest.zzt,
                builder.adRequest.zzu,
                builder.adRequest.zzv,
                ConfigHolder.copyValue(builder.adRequest.zzw),
                builder.adRequest.zzx,
                builder.adRequest.zzy,
                builder.adRequest.zzz,
                builder.adRequest.zzA,
                builder.adRequest.zzB
        );

        // A listener set on the builder wins; otherwise the zzf of the builder's native options is
        // used, and with neither adListener is null.
        zzfw listener = builder.adListener;
        if (listener == null) {
            zzbmk holder = builder.nativeAdOptions;
            listener = holder != null ? holder.zzf : null;
        }
        adListener = listener;

        zzbmk nat = null;
        nativeAdTypes = builder.nativeAdTypes;
        customFormatIds = builder.customFormatIds;
        // Native options are kept only when nativeAdTypes is non-null: with null types
        // nativeAdOptions stays null even if the builder supplied options, and with types but no
        // options a default from a fresh NativeAdOptionsBuilder is used.
        if (nativeAdTypes != null) {
            nat = builder.nativeAdOptions;
            if (nat == null) {
                nat = new zzbmk((new NativeAdOptionsBuilder()).build());
            }
        }
        nativeAdOptions = nat;
        appEventListener = builder.appEventListener;
        maxAdCount = builder.maxAdCount;
        adManagerViewOptions = builder.adManagerViewOptions;
        publisherViewOptions = builder.publisherViewOptions;
        videoOptions = builder.videoOptions;
        adResponse = builder.adResponse;
        contentUrlOptions = new ConfigSnapshot2(builder.contentUrlOptions);
        flag1 = builder.flag1;
        flag2 = builder.flag2;
        correlator = builder.correlator;
        flag3 = builder.flag3;
        customTargeting = builder.customTargeting;
        AtomicLong sc;
        // A non-zero zzA seeds a counter of this object's own, e.g. zzA of 42 gives new
        // AtomicLong(42); zero shares the builder's counter instance, so increments show through
        // both.
        if (adRequest.zzA != 0L) {
            sc = new AtomicLong(adRequest.zzA);
        } else {
            sc = builder.sequenceCounter;
        }
        sequenceCounter = sc;
        flag4 = builder.flag4;
        jsonSettings = builder.jsonSettings;
    }

    /**
     * Reads the regex from the ConfigManager singleton on every call; String.matches needs the
     * whole adUnitId to match, not a substring.
     */
    public final boolean isMatchingPattern() {
        ConfigKey key = ConfigKeys.AD_UNIT_ID_PATTERN;
        String regex = (String) ConfigManager.getInstance().getValue(key);
        String adUnit = adUnitId;
        return adUnit.matches(regex);
    }
}
