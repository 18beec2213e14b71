/*
 * Collects events in a protobuf builder and, when run, sends them together as one request body.
 * shouldSample decides once, from flags, whether run does anything, and caches that choice in a
 * static field. run serializes and clears the builder under pingLock, then sends outside the lock.
 * enqueue posts each event to a shared executor through EnqueueTask.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzefb;
import com.google.android.gms.internal.ads.zzgxm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CuiPingSender implements Runnable {

    /**
     * Cached sampling decision: null until the first shouldSample call, then fixed for every later
     * call in the process.
     */
    public static Boolean sampled = null;

    public static final Object sampleLock = new Object();
    public static final Object pingLock = new Object();
    public static final Object secondaryLock = new Object();
    public final Context context;
    public final VersionInfoParcel versionInfo;
    public final Metadata requestInfo;
    public final SignalCollector signals;
    public final SettingsHolder settings;
    public final CuiBuilder builder = CuiMessage.newBuilder();
    public int count;
    public String cuiBuffer = "";
    public final List pendingItems;
    public boolean sent = false;

    public CuiPingSender(Context context, VersionInfoParcel versionInfo, Metadata requestInfo, CuiOptions options, SignalCollector signals, SettingsHolder settings) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.requestInfo = requestInfo;
        this.signals = signals;
        this.settings = settings;
        // The kind of pending list depends on the CUI_PING_ENABLED setting as read at
        // construction.
        if ((Boolean)SettingsProvider.get().getValue(AdSettings.CUI_PING_ENABLED)) {
            this.pendingItems = ConfigHolder.createList();
        } else {
            this.pendingItems = zzgxm.zzi();
        }
    }

    public static boolean shouldSample() {
        synchronized (sampleLock) {
            // Only the first caller computes the decision. For example, with sampling enabled and
            // a rate of 0.1, Math.random() falls below 0.1 in about one process in ten, and every
            // later call returns that same value.
            if (sampled == null) {
                if (!(Boolean)AdFlags.SAMPLING_ENABLED.get()) {
                    sampled = Boolean.FALSE;
                } else {
                    double rate = (Double)AdFlags.SAMPLING_RATE.get();
                    sampled = Math.random() < rate;
                }
            }

            return sampled;
        }
    }

    @Override
    public final void run() {
        if (shouldSample()) {
            Object object = pingLock;
            synchronized (object) {
                // An empty builder means nothing to send, so run returns without building or
                // making a request.
                if (this.builder.size() == 0) {
                    return;
                }
            }

            try {
                byte[] data;
                // Build, serialize and clear stay in one synchronized block, so no other holder of
                // pingLock can change the builder between serializing and clearing.
                synchronized (pingLock) {
                    CuiBuilder builder = this.builder;
                    CuiMessage message = (CuiMessage)builder.build();
                    data = message.toByteArray();
                    builder.clear();
                }

                String url = (String)SettingsProvider.get().getValue(AdSettings.CUI_PING_URL);
                Map map = new HashMap();
                // The payload goes to the URL taken from settings, with content type
                // application/x-protobuf and an empty header map.
                HttpRequest request = new HttpRequest(url, 60000, map, data, "application/x-protobuf", false);
                new HttpSender(this.context, this.versionInfo.afmaVersion, this.signals, Binder.getCallingUid(), null).send(request);
            } catch (Exception exception) {
                // Every exception is logged except a zzefb whose zza() returns 3.
                if (!(exception instanceof zzefb) || ((zzefb)exception).zza() != 3) {
                    ServiceLocator.getClock().logException(exception, "CuiMonitor.sendCuiPing");
                }
            }

        }
    }

    public final void enqueue(CuiEvent event) {
        // The event is posted to a shared executor, so enqueue returns at once and the event is
        // handled on another thread.
        ExecutorHolder3.executor.execute(new EnqueueTask(this, event));
    }
}
