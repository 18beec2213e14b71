package net.daum.android.cafe.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network state, as the callers read it: 0 is no network, 3 a mobile connection.
 */
public final class DeviceStatus {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_OTHER = 2;
    public static final int NETWORK_MOBILE = 3;

    private DeviceStatus() {
    }

    /**
     * The kind of the active, connected network: {@link #NETWORK_NONE} without one, {@link #NETWORK_WIFI},
     * {@link #NETWORK_MOBILE}, or {@link #NETWORK_OTHER} for any other kind (ethernet, bluetooth, ...).
     */
    @SuppressWarnings("deprecation")
    public static int checkNetworkConnect(Context context) {
        if (context == null) {
            return NETWORK_NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NETWORK_MOBILE;
            default:
                return NETWORK_OTHER;
        }
    }
}
