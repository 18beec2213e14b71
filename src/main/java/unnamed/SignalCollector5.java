/*
 * Adds a shared set of signals to the header, parameter and settings maps produced by a delegate
 * source: the version, a Throwable under "t", and an "int" value taken from the "gs" future, or
 * from the "ai" future when "gs" gives nothing usable. Timeouts for the two waits come from the ad
 * config read at construction. Token maps get only the "t" entry.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SignalCollector5 implements MapProvider {
    public final Context context;
    public final String version;
    public final long signalTimeout;
    public final long adTimeout;
    public final SignalSource3 delegate;

    public SignalCollector5(Context context, AdConfig2 adConfig, SignalSource3 signalSource) {
        this.context = context;
        this.version = adConfig.getVersion();
        this.signalTimeout = adConfig.getSignalTimeout();
        this.adTimeout = adConfig.getAdTimeout();
        this.delegate = signalSource;
    }

    public final void addSignals(Map map) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        map.put("v", this.version);
        map.put("t", new Throwable());
        // "E" marks a signal that could not be obtained
        String zzb;
        try {
            Future future = (ResultFuture) map.get("gs");
            // Below API 31 the "gs" future is waited on for up to signalTimeout milliseconds; from
            // API 31 on it is read only if already done, and otherwise "E" is used.
            if (future != null && (Build.VERSION.SDK_INT < 31 || future.isDone())) {
                EventType fo = (EventType) future.get(this.signalTimeout, timeUnit);
                // A null result, or a value of one character or less, counts as missing.
                zzb = (fo == null || fo.getValue().length() <= 1) ? "E" : fo.getValue();
            } else {
                zzb = "E";
            }
        } catch (ClassCastException | InterruptedException | ExecutionException | TimeoutException e) {
            zzb = "E";
        }
        if (zzb.equals("E")) {
            // fall back to the "ai" value when the "gs" signal is missing
            try {
                Future future2 = (ResultFuture) map.get("ai");
                if (future2 != null) {
                    String str = (String) future2.get(this.adTimeout, timeUnit);
                    // A null or empty "ai" result leaves "E" in place.
                    if (!StringUtils3.isNullOrEmpty(str)) {
                        zzb = str;
                    }
                }
            } catch (InterruptedException | ExecutionException | ClassCastException | TimeoutException e) {
            }
        }
        map.put("int", zzb);
    }

    @Override
    public final Map getAdHeaders() {
        Map headers = this.delegate.buildHeaders();
        addSignals(headers);
        return headers;
    }

    @Override
    public final Map getAdParams() {
        Map params = this.delegate.buildParams(this.context, null);
        addSignals(params);
        return params;
    }

    @Override
    public final Map getAdSettings() {
        Map settings = this.delegate.buildSettings();
        addSignals(settings);
        return settings;
    }

    @Override
    public final Map getAdTokens() {
        HashMap hashMap = new HashMap();
        hashMap.put("t", new Throwable());
        return hashMap;
    }
}
