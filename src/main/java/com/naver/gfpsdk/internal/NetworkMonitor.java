/*
 * Tracks which Wi-Fi access point the device is connected to, exposing its BSSID and, from API 31,
 * its security type. The companion picks an implementation by API level: a broadcast receiver for
 * Wi-Fi state changes below 29, or a ConnectivityManager network callback from 29 on. start and
 * stop toggle a started flag and call the subclass's onStart or onStop to register or unregister.
 * Every platform event ends in onWifiInfoChanged, which updates the shared fields only while
 * started. Events arrive on the Handler given at creation.
 */
package com.naver.gfpsdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;

import com.naver.ads.NasLogger;

import androidx.core.content.ContextCompat;
import unnamed.DebugLogKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;

public abstract class NetworkMonitor {
    @androidx.annotation.Nullable
    public String bssid;
    @androidx.annotation.NonNull
    public static final MonitorFactory Companion = new MonitorFactory(null);
    public static final int NO_TYPE = -1;
    public static final String TAG = NetworkMonitor.class.getSimpleName();

    /**
     * Guards start and stop so repeated calls do not register or unregister twice, and gates
     * onWifiInfoChanged.
     */
    public boolean started;

    /**
     * Holds NO_TYPE (-1) until a security type is read, which only happens on API 31 and up.
     */
    public int securityType = -1;

    public static final class MonitorFactory {
        public MonitorFactory() {
        }

        public MonitorFactory(DefaultConstructorMarker zb) {
            this();
        }

        @androidx.annotation.NonNull
        public final NetworkMonitor create(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull Handler handler) {
            // API 31 and up gets NetworkCallbackMonitorApi31, API 29 and 30 get
            // NetworkCallbackMonitor, and anything older gets WifiReceiverMonitor.
            return Build.VERSION.SDK_INT >= 31 ? new NetworkCallbackMonitorApi31(context, handler) : Build.VERSION.SDK_INT >= 29 ? new NetworkCallbackMonitor(context, handler) : new WifiReceiverMonitor(context, handler);
        }
    }

    public static final class WifiReceiverMonitor extends NetworkMonitor {

        public final Context context;

        public final Handler handler;

        @androidx.annotation.Nullable
        public final WifiManager wifiManager;

        @androidx.annotation.NonNull
        public final IntentFilter intentFilter;

        @androidx.annotation.NonNull
        public final BroadcastReceiver receiver;

        public WifiReceiverMonitor(Context context, Handler handler) {
            super(null);
            this.context = context;
            this.handler = handler;
            // May be null; the receiver then reports null Wi-Fi info, which clears the stored
            // BSSID.
            this.wifiManager = (WifiManager) ContextCompat.getSystemService(context, WifiManager.class);
            this.intentFilter = new IntentFilter();
            this.receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Only the Wi-Fi state-change action is handled; the current connection is
                    // then read from WifiManager rather than from the intent.
                    if ("android.net.wifi.STATE_CHANGE".equals(intent.getAction())) {
                        WifiReceiverMonitor aVar = WifiReceiverMonitor.this;
                        WifiManager wifiManager = aVar.wifiManager;
                        aVar.onWifiInfoChanged(wifiManager != null ? wifiManager.getConnectionInfo() : null);
                    }
                }
            };
            this.intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        }

        @Override
        public void onStart() {
            try {
                int i = Build.VERSION.SDK_INT;
                Context context = this.context;
                BroadcastReceiver broadcastReceiver = this.receiver;
                IntentFilter intentFilter = this.intentFilter;
                Handler handler = this.handler;
                // API 33 and up use the overload that takes receiver export flags; older releases
                // use the four-argument form. Both deliver broadcasts on the given handler.
                if (i >= 33) {
                    context.registerReceiver(broadcastReceiver, intentFilter, null, handler, 4);
                } else {
                    context.registerReceiver(broadcastReceiver, intentFilter, null, handler);
                }
            } catch (Exception unused) {
            }
        }

        @Override
        public void onStop() {
            try {
                // Exceptions such as unregistering a receiver that was never registered are
                // swallowed, so stop always completes.
                this.context.unregisterReceiver(this.receiver);
            } catch (Exception unused) {
            }
        }
    }

    public static abstract class ConnectivityMonitor extends NetworkMonitor {

        public final Handler handler;

        @androidx.annotation.Nullable
        public final ConnectivityManager connectivityManager;

        @androidx.annotation.NonNull
        public final NetworkRequest networkRequest;

        public ConnectivityMonitor(Context context, Handler handler) {
            super(null);
            this.handler = handler;
            this.connectivityManager = (ConnectivityManager) ContextCompat.getSystemService(context, ConnectivityManager.class);
            // Built once and reused for every registration.
            this.networkRequest = new NetworkRequest.Builder().addTransportType(1).build();
        }

        @androidx.annotation.RequiresApi(29)
        public final void updateFromCapabilities(@androidx.annotation.NonNull NetworkCapabilities networkCapabilities) {
            TransportInfo transportInfo = networkCapabilities.getTransportInfo();
            // Any transport info that is not a WifiInfo is passed as null and clears the stored
            // BSSID.
            onWifiInfoChanged(transportInfo instanceof WifiInfo ? (WifiInfo) transportInfo : null);
        }

        @androidx.annotation.NonNull
        public abstract ConnectivityManager.NetworkCallback createNetworkCallback();

        @Override
        public void onStart() {
            try {
                ConnectivityManager connectivityManager = this.connectivityManager;
                if (connectivityManager != null) {
                    // A null ConnectivityManager skips registration, and no callbacks will arrive.
                    connectivityManager.registerNetworkCallback(this.networkRequest, createNetworkCallback(), this.handler);
                }
            } catch (Exception unused) {
            }
        }

        @Override
        public void onStop() {
            try {
                ConnectivityManager connectivityManager = this.connectivityManager;
                if (connectivityManager != null) {
                    // Unregistration needs the same callback object that was registered; the
                    // subclasses return a stored field, so both calls get that instance.
                    connectivityManager.unregisterNetworkCallback(createNetworkCallback());
                }
            } catch (Exception unused) {
            }
        }
    }

    public static final class NetworkCallbackMonitor extends ConnectivityMonitor {

        @androidx.annotation.NonNull
        public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                NetworkCallbackMonitor.this.updateFromCapabilities(networkCapabilities);
            }

            @Override
            public void onLost(Network network) {
                // Losing the network clears the BSSID and resets the security type to NO_TYPE.
                NetworkCallbackMonitor.this.onWifiInfoChanged(null);
            }
        };

        public NetworkCallbackMonitor(Context context, Handler handler) {
            super(context, handler);
        }

        @androidx.annotation.NonNull
        @Override
        public ConnectivityManager.NetworkCallback createNetworkCallback() {
            return this.networkCallback;
        }
    }

    @androidx.annotation.RequiresApi(31)
    public static final class NetworkCallbackMonitorApi31 extends ConnectivityMonitor {

        @androidx.annotation.NonNull
        public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback(1) {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                NetworkCallbackMonitorApi31.this.updateFromCapabilities(networkCapabilities);
            }

            @Override
            public void onLost(Network network) {
                NetworkCallbackMonitorApi31.this.onWifiInfoChanged(null);
            }
        };

        public NetworkCallbackMonitorApi31(Context context, Handler handler) {
            super(context, handler);
        }

        @androidx.annotation.NonNull
        @Override
        public ConnectivityManager.NetworkCallback createNetworkCallback() {
            return this.networkCallback;
        }
    }

    public NetworkMonitor() {
    }

    public /* synthetic */ NetworkMonitor(DefaultConstructorMarker zb) {
        this();
    }

    /**
     * Ignored while not started. Otherwise it stores the BSSID and, on API 31 and up, the current
     * security type (else -1), then logs both.
     */
    public final void onWifiInfoChanged(WifiInfo wifiInfo) {
        if (isStarted()) {
            this.bssid = wifiInfo != null ? wifiInfo.getBSSID() : null;
            this.securityType = Build.VERSION.SDK_INT >= 31 && wifiInfo != null ? wifiInfo.getCurrentSecurityType() : -1;
            NasLogger.Companion aVar = NasLogger.Companion;
            String str = TAG;
            aVar.d(str, HashUtils.t(DebugLogKt.t(str, "Connected WiFi: ").append(this.bssid).append("(security: "), this.securityType, ')'));
        }
    }

    @androidx.annotation.Nullable
    public final String getBssid() {
        return this.bssid;
    }

    public final int getSecurityType() {
        return this.securityType;
    }

    public final boolean isStarted() {
        return this.started;
    }

    public abstract void onStart();

    public abstract void onStop();

    /**
     * The flag is set before onStart, so callbacks delivered during registration already pass the
     * isStarted check.
     */
    public final void start() {
        if (!isStarted()) {
            this.started = true;
            onStart();
        }
    }

    /**
     * Info is cleared while still started, because onWifiInfoChanged ignores calls once the flag
     * is false; swapping these lines would leave a stale BSSID.
     */
    public final void stop() {
        if (isStarted()) {
            onWifiInfoChanged(null);
            this.started = false;
            onStop();
        }
    }
}
