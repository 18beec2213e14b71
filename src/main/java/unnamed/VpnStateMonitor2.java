/*
 * Keeps one process-wide flag recording whether any network reports transport type 4, and records
 * a LogReporter breadcrumb each time that flag flips. checkVpnState scans the networks from the
 * ConnectivityManager and passes the result to reportVpnState.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.naver.ads.internal.LogReporter;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.TuplesKt;

public final class VpnStateMonitor2 {
    public static final VpnStateMonitor2 INSTANCE = new VpnStateMonitor2();
    public static AtomicBoolean vpnInUse = new AtomicBoolean(false);

    public final boolean isVpnInUse() {
        return vpnInUse.get();
    }

    public final void reportVpnState(boolean isVpnInUse) {
        // compareAndSet with the opposite value succeeds only when the stored value differs. With
        // false stored, reporting true swaps it and logs; reporting true again fails and logs
        // nothing.
        if (vpnInUse.compareAndSet(!isVpnInUse, isVpnInUse)) {
            LogReporter.getInstance().addBreadcrumb(new ErrorEvent("network", "device.event", MapBuildersKt.mapOf(TuplesKt.to("vpnInUse", Boolean.valueOf(isVpnInUse))), null, null, 24, null));
        }
    }

    public final void checkVpnState(Context context) {
        boolean containsKey = false;
        context.getClass();
        ConnectivityManager connectivityManager = DensityUtilsKt.getConnectivityManager(context);
        // Without a ConnectivityManager nothing is reported and the flag keeps its value.
        if (connectivityManager != null) {
            try {
                Network[] networks = connectivityManager.getAllNetworks();
                networks.getClass();
                int length = networks.length;
                for (int i2 = 0; i2 < length; ++i2) {
                    Network network = networks[i2];
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    if (networkCapabilities != null && networkCapabilities.hasTransport(4)) {
                        containsKey = true;
                        break;
                    }
                }
            } catch (Exception e) {
            }
            // An exception in the scan is swallowed and reported as false, because a match sets
            // the flag only just before leaving the loop.
            INSTANCE.reportVpnState(containsKey);
        }
    }
}
