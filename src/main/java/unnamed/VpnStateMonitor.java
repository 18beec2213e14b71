/*
 * Collects VPN timing signals: zzb writes a session duration under "vs" and the last failure time
 * under "vf", and zzb, zzc and zzd all first refresh endTime while active. Below API 30 zza
 * returns n1.zzb(); otherwise it hands a VpnSignalCallable and the executor to n1.zze.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class VpnStateMonitor implements SignalMapContributor, SignalProvider {
    public static final String[] APP_OPS_PERMISSIONS = {"android:establish_vpn_service", "android:establish_vpn_manager"};
    public final Context context;
    public long startTime = 0;
    public long endTime = 0;
    /**
     * -1 means no failure recorded; zzb resets it to -1 after reporting.
     */
    public long lastFailure = -1;
    public boolean active = false;
    public final ExecutorService executor;

    public VpnStateMonitor(Context context, ExecutorService executor, String[] extraPermissions) {
        this.context = context;
        this.executor = executor;
    }

    public final void recordTimestamp() {
        synchronized (this) {
            if (this.active) {
                this.endTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final SignalFuture zza() {
        if (Build.VERSION.SDK_INT < 30) {
            return com.google.android.gms.internal.ads.n1.zzb();
        }
        return com.google.android.gms.internal.ads.n1.zze(new VpnSignalCallable(this), this.executor);
    }

    @Override
    public final void zzb(Map map) {
        recordTimestamp();
        long lastFailure;
        long sessionDuration;
        synchronized (this) {
            if (this.active) {
                // Example: startTime 1000 and endTime 4500 give vs 3500; an inactive monitor
                // reports -1.
                sessionDuration = this.endTime - this.startTime;
            } else {
                sessionDuration = -1;
            }
        }
        map.put("vs", sessionDuration);
        // Report the last failure once, then reset it
        synchronized (this) {
            // Read and reset in one synchronized block so two concurrent calls cannot both report
            // the same failure.
            lastFailure = this.lastFailure;
            this.lastFailure = -1;
        }
        map.put("vf", lastFailure);
    }

    @Override
    public final void zzc(Map map, Context context, View view) {
        recordTimestamp();
    }

    @Override
    public final void zzd(Map map) {
        recordTimestamp();
    }
}
