/*
 * Collects ad signals and sends them in batches to the CuiPingSender, after stamping shared
 * request details onto each one. Callers queue signals with addSignal and record the shared
 * details through the chained setters. Each addSignal restarts a delayed call to run(), which
 * calls flush(). flush applies the recorded details to every queued signal, enqueues each built
 * result and empties the queue. Every public method is synchronized on the instance and does
 * nothing unless AdFlags.monitoringV2Enabled is true; the setters still return this in that case,
 * so call chains keep working.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.zzfrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AdCallback5 implements Runnable {

    public final CuiPingSender outputSink;
    /**
     * Signals waiting for the next flush. flush empties it after enqueuing them all, so each
     * signal is sent only once.
     */
    public final ArrayList pendingSignals = new ArrayList();
    /**
     * 2 means no request type has been chosen: flush leaves each signal's own request type alone
     * while this is still 2.
     */
    public int requestType = 2;
    public String adUnitId;
    public SignalListener signalListener;
    public com.google.android.gms.ads.internal.client.zze adSize;
    public String requestInfo;
    public zzfrl scarRequestType = zzfrl.SCAR_REQUEST_TYPE_UNSPECIFIED;
    /**
     * The delayed run() that is currently scheduled, or null. Each addSignal cancels it and
     * schedules a new one, so at most one delayed flush is pending.
     */
    public ScheduledFuture flushTask;

    public AdCallback5(CuiPingSender sink) {
        this.outputSink = sink;
    }

    @Override
    public final synchronized void run() {
        flush();
    }

    public final synchronized AdCallback5 addSignal(AdSignal signal) {
        if (((boolean) AdFlags.monitoringV2Enabled.getValue())) {
            // The signal is marked before it joins the queue, so every queued signal has passed
            // through markQueued.
            signal.markQueued();
            pendingSignals.add(signal);
            if (flushTask != null)
                flushTask.cancel(false);
            // The delay restarts on each add. With a 500 ms setting, signals added at t=0 and
            // t=300 are flushed together at about t=800, not at t=500.
            flushTask =
                    ExecutorHolder3.scheduledExecutor.schedule(this,
                            (int) SettingsProvider.getInstance().read(AdSettings.signalFlushDelayMs),
                            TimeUnit.MILLISECONDS);
        }
        return this;
    }

    public final synchronized AdCallback5 setFormatsFromNames(ArrayList formatNames) {
        if (((boolean) AdFlags.monitoringV2Enabled.getValue())) {
            // Checks run in a fixed order and the first match wins, so ["native", "banner"] gives
            // 3. A name matches either as the lowercase string or as the AdFormat enum name. If
            // nothing matches, requestType keeps its earlier value.
            if (formatNames.contains("banner") || formatNames.contains(
                    AdFormat.BANNER.name())) {
                requestType = 3;
            } else if (formatNames.contains("interstitial") || formatNames.contains(
                    AdFormat.INTERSTITIAL.name())) {
                requestType = 4;
            } else if (formatNames.contains("native") || formatNames.contains(
                    AdFormat.NATIVE.name())) {
                requestType = 8;
            } else if (formatNames.contains("rewarded") || formatNames.contains(
                    AdFormat.REWARDED.name())) {
                requestType = 5;
            } else if (formatNames.contains("app_open_ad")) {
                requestType = 7;
            } else if (formatNames.contains(
                    "rewarded_interstitial") || formatNames.contains(
                    AdFormat.REWARDED_INTERSTITIAL.name())) {
                requestType = 6;
            }
        }
        return this;
    }

    public final synchronized AdCallback5 setAdUnitId(String adUnitId) {
        // An id that fails AdUnitIdValidator.isValid is ignored, and any earlier valid id is kept.
        if (((boolean) AdFlags.monitoringV2Enabled.getValue()) && AdUnitIdValidator.isValid(adUnitId)) {
            this.adUnitId = (adUnitId);
        }
        return this;
    }

    public final synchronized AdCallback5 setSignalBundle(Bundle signalBundle) {
        if (((boolean) AdFlags.monitoringV2Enabled.getValue())) {
            // The bundle is reduced to a request type once, here. flush later copies that value
            // onto every signal.
            scarRequestType = ScarRequestTypes.fromBundle(signalBundle);
        }
        return this;
    }

    public final synchronized AdCallback5 setSignalListener(SignalListener signalListener) {
        if (((boolean) AdFlags.monitoringV2Enabled.getValue())) {
            this.signalListener = signalListener;
        }
        return this;
    }

    public final synchronized AdCallback5 setAdSize(com.google.android.gms.ads.internal.client.zze adSize) {
        if (((boolean) AdFlags.monitoringV2Enabled.getValue())) {
            this.adSize = adSize;
        }
        return this;
    }

    public final synchronized AdCallback5 setRequestInfo(String requestInfo) {
        if (((boolean) AdFlags.monitoringV2Enabled.getValue())) {
            this.requestInfo = requestInfo;
        }
        return this;
    }

    public final synchronized void flush() {
        if (!((boolean) AdFlags.monitoringV2Enabled.getValue())) {
            return;
        }
        // cancel(false) does not interrupt a run that is already executing. When flush is called
        // directly, cancelling stops the pending run() from flushing again later.
        if (flushTask != null)
            flushTask.cancel(false);
        Iterator it = pendingSignals.iterator();
        while (it.hasNext()) {
            AdSignal signal = (AdSignal) it.next();
            if (requestType != 2) {
                signal.setRequestType(requestType);
            }
            // The ad unit id replaces whatever the signal already holds. Request info below is
            // only filled in when the signal has none, so a signal's own request info wins.
            if (!TextUtils.isEmpty(adUnitId)) {
                signal.setAdUnitId(adUnitId);
            }
            if (!TextUtils.isEmpty(requestInfo) && !signal.hasRequestInfo()) {
                signal.setRequestInfo(requestInfo);
            }
            // The listener and the ad size are exclusive: when both are set, only the listener is
            // applied.
            if (signalListener != null) {
                signal.setSignalListener(signalListener);
            } else if (adSize != null) {
                signal.setAdSize(adSize);
            }
            // Always applied, so a queued signal gets SCAR_REQUEST_TYPE_UNSPECIFIED when
            // setSignalBundle was never called.
            signal.setScarRequestType(scarRequestType);
            outputSink.enqueue(signal.build());
        }
        pendingSignals.clear();
    }

    public final synchronized AdCallback5 setRequestType(int requestType) {
        if (((boolean) AdFlags.monitoringV2Enabled.getValue())) {
            this.requestType = requestType;
        }
        return this;
    }
}
