/*
 * Traces ad requests per slot config in an insertion-ordered map of TraceEntry values, shared with
 * a start time, an elapsed time and a finished flag. trackAll or startTimer set the start time.
 * track, trackAll and markFailed add or update entries, and finish or stopTimer record the elapsed
 * time. describe joins the entries into one string. Every method is synchronized on the tracker,
 * so these steps never interleave.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RequestTracker {
    public final Clock clock;
    public final TrackingConfig config;
    public final boolean enabled;
    public final TrackingListener listener;
    public final AdRequestDispatcher reporter;
    public boolean finished;
    public long elapsedMillis;
    public long startTime;
    /**
     * Entries are keyed by config, so tracking the same config again replaces its entry. Insertion
     * order fixes the order describe uses.
     */
    public final LinkedHashMap entries = new LinkedHashMap();

    public RequestTracker(Clock clock, TrackingConfig config, TrackingListener listener, AdRequestDispatcher reporter) {
        this.clock = clock;
        this.config = config;
        AdSetting setting = AdSettings.zzhT;
        // The setting is read once at construction, so later changes to it are not seen by this
        // tracker.
        this.enabled = ((Boolean) SettingsProvider.zzc().zzd(setting)).booleanValue();
        this.listener = listener;
        this.reporter = reporter;
    }

    public final synchronized void track(AdRequestBundle request, AdConfig adSlotConfig, ResultFuture configListener, TraceContext traceContext) {
        ResponseInfo responseInfo = request.zzb.zzb;
        long elapsedRealtime = ((RealtimeClock) this.clock).elapsedRealtime();
        String traceInfo = adSlotConfig.zzw;
        // Non-null but empty trace info still passes this check, unlike trackAll, which skips
        // empty strings too.
        if (traceInfo != null) {
            LinkedHashMap linkedHashMap = this.entries;
            String slot = adSlotConfig.zzaf;
            // Entries tracked here start with code 9, which markFailed may later change to 8.
            linkedHashMap.put(adSlotConfig, new TraceEntry(traceInfo, slot, 9, 0L, null));
            // The callback captures the realtime read at the top of this call together with the
            // response info, config, trace info, context and request.
            com.google.android.gms.internal.ads.n1.zzr(configListener, new TraceCallback(this, elapsedRealtime, responseInfo, adSlotConfig, traceInfo, traceContext, request), AdExecutors.zzh);
        }
    }

    public final synchronized void startTimer() {
        this.startTime = ((RealtimeClock) this.clock).elapsedRealtime();
    }

    public final synchronized void stopTimer() {
        // Without an earlier startTimer or trackAll, startTime is 0, so this stores the raw
        // elapsedRealtime.
        this.elapsedMillis = ((RealtimeClock) this.clock).elapsedRealtime() - this.startTime;
    }

    public final synchronized void markFailed(AdConfig adSlotConfig) {
        TraceEntry entry = (TraceEntry) this.entries.get(adSlotConfig);
        // Configs with no entry are skipped, and once finish has run, failures no longer change
        // any entry.
        if (entry != null && !this.finished) {
            entry.c = 8;
        }
    }

    public final synchronized void trackAll(List list) {
        // Resets the start time, so a later finish or stopTimer measures from this call.
        this.startTime = ((RealtimeClock) this.clock).elapsedRealtime();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AdConfig adSlotConfig = (AdConfig) it.next();
            String traceInfo = adSlotConfig.zzw;
            // Null and empty trace info are both skipped here.
            if (!TextUtils.isEmpty(traceInfo)) {
                LinkedHashMap linkedHashMap = this.entries;
                String slot = adSlotConfig.zzaf;
                // Integer.MAX_VALUE marks entries that describe() leaves out
                linkedHashMap.put(adSlotConfig, new TraceEntry(traceInfo, slot, Integer.MAX_VALUE, 0L, null));
            }
        }
    }

    public final synchronized void finish(AdConfig adSlotConfig) {
        this.elapsedMillis = ((RealtimeClock) this.clock).elapsedRealtime() - this.startTime;
        // A null config still records the elapsed time and sets finished, but the listener is not
        // called.
        if (adSlotConfig != null) {
            this.listener.zzi(adSlotConfig);
        }
        this.finished = true;
    }

    public final synchronized long getElapsedMillis() {
        return this.elapsedMillis;
    }

    public final synchronized String describe() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (java.util.Set<Map.Entry>) this.entries.entrySet()) {
            TraceEntry value = (TraceEntry) entry.getValue();
            // Example: entries with codes 9, MAX_VALUE and 8 and texts a, b, c give a_c. An empty
            // or all-marker map gives an empty string.
            if (value.c != Integer.MAX_VALUE) {
                arrayList.add(value.toString());
            }
        }
        return TextUtils.join("_", arrayList);
    }
}
