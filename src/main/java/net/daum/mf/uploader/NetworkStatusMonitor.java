/*
 * Tracks connectivity in a static state field shared by all instances. From a connected state it
 * moves only to the matching disconnected state. From any other state it moves to wifi connected
 * (checked first) or mobile connected. The listener is told of the state only while
 * UploadDataManager holds pending upload entries.
 */
package net.daum.mf.uploader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.daum.mf.uploader.impl.client.UploadDataManager;

public class NetworkStatusMonitor extends BroadcastReceiver {

    public static final int STATE_NONE = 0;
    public static final int STATE_WIFI_CONNECTED = 1;
    public static final int STATE_MOBILE_CONNECTED = 2;
    public static final int STATE_WIFI_DISCONNECTED = 3;
    public static final int STATE_MOBILE_DISCONNECTED = 4;

    private NetworkStatusListener networkStatusListener = null;
    public static int state = STATE_NONE;

    public interface NetworkStatusListener {
        public void onNetworkStatusChanged(int networkStatus);
    }

    public void setNetworkStatusListener(NetworkStatusListener networkStatusListener) {
        this.networkStatusListener = networkStatusListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Acts only on connectivity broadcasts delivered with the library's stored app context,
        // which is compared by reference.
        if (!(context == MobileUploaderLibrary.getInstance().getAppContext() && intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION))) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo niWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo niMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // Example trace: state is WIFI_CONNECTED and wifi is DISCONNECTING, so state becomes
        // WIFI_DISCONNECTED. On the next broadcast that state falls through, and a CONNECTED
        // mobile network sets MOBILE_CONNECTED. If both networks are up, wifi wins.
        if (state == STATE_WIFI_CONNECTED) {
            if (niWifi == null || niWifi.getState() == NetworkInfo.State.DISCONNECTED || niWifi.getState() == NetworkInfo.State.DISCONNECTING) {
                state = STATE_WIFI_DISCONNECTED;
            }
        } else if (state == STATE_MOBILE_CONNECTED) {
            if (niMobile == null || niMobile.getState() == NetworkInfo.State.DISCONNECTED || niMobile.getState() == NetworkInfo.State.DISCONNECTING) {
                state = STATE_MOBILE_DISCONNECTED;
            }
        } else if (niWifi != null && niWifi.getState() == NetworkInfo.State.CONNECTED) {
            state = STATE_WIFI_CONNECTED;
        } else if (niMobile != null && niMobile.getState() == NetworkInfo.State.CONNECTED) {
            state = STATE_MOBILE_CONNECTED;
        }

        // The listener must be set before uploads are queued, because it is called whenever the
        // upload list is non-empty.
        if (UploadDataManager.getInstance().uploadDataReferenceList.size() > 0) {
            networkStatusListener.onNetworkStatusChanged(state);
        }

    }
}
