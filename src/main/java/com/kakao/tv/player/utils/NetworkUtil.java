/*
 * Classifies connectivity into NETWORK_STATUS by querying ConnectivityManager for Wi-Fi, mobile
 * and WiMAX. Wi-Fi takes priority; otherwise mobile or WiMAX gives _3G4G; with neither, the result
 * is ERROR. getNetworkStatus never returns UNVALID. isError and is3G4G each run a fresh query. The
 * class also defines connection-type labels and negative error codes.
 */
package com.kakao.tv.player.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
  public static final String CONNECTION_TYPE_WIFI = "wifi";
  public static final String CONNECTION_TYPE_MOBILE = "wwan";
  public static final int ERROR_UNKNOWN = -1;
  public static final int ERROR_HOST_LOOKUP = -2;
  public static final int ERROR_UNSUPPORTED_AUTH_SCHEME = -3;
  public static final int ERROR_AUTHENTICATION = -4;
  public static final int ERROR_PROXY_AUTHENTICATION = -5;
  public static final int ERROR_ConNECT = -6;
  public static final int ERROR_IO = -7;
  public static final int ERROR_TIMEOUT = -8;
  public static final int ERROR_REDIRECT_LOOP = -9;
  public static final int ERROR_UNSUPPORTED_SCHEME = -10;
  public static final int ERROR_FAILED_SSL_HANDSHAKE = -11;
  public static final int ERROR_BAD_URL = -12;
  public static final int ERROR_FILE = -13;
  public static final int ERROR_FILE_NOT_FOUND = -14;
  public static final int ERROR_TOO_MANY_REQUESTS = -15;

  public enum NETWORK_STATUS {
    _3G4G,
    WIFI,
    ERROR,
    UNVALID
  }

  public static NETWORK_STATUS getNetworkStatus(Context context) {
    // The context must supply the connectivity system service.
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
        Context.CONNECTIVITY_SERVICE);
    NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

    boolean isMobileConnect = false;
    boolean isMobileAvaliable = false;
    // getNetworkInfo returns null when the device lacks that transport, and both flags then stay
    // false.
    if (mobile != null) {
      // A link that is still connecting already counts as connected here.
      isMobileConnect = mobile.isConnectedOrConnecting();
      isMobileAvaliable = mobile.isAvailable();
    }

    boolean isWifiConnect = false;
    boolean isWifiAvaliable = false;
    if (wifi != null) {
      isWifiConnect = wifi.isConnectedOrConnecting();
      isWifiAvaliable = wifi.isAvailable();
    }

    boolean isWimaxConnect = false;
    boolean isWimaxAvaliable = false;

    // Any exception while querying WiMAX leaves its availability false, so WiMAX cannot produce
    // _3G4G in that case.
    try {
      if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX) != null) {
        isWimaxConnect =
            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX).isConnectedOrConnecting();
        isWimaxAvaliable =
            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX).isAvailable();
      }
    } catch (Exception e) {
      isWimaxAvaliable = false;
    }

    // Wi-Fi needs both flags and wins over everything else: with Wi-Fi and mobile both up, the
    // result is WIFI.
    if (isWifiConnect == true && isWifiAvaliable == true) {
      return NETWORK_STATUS.WIFI;
    } else {
      // For example, with Wi-Fi down and mobile connected and available, the result is _3G4G; with
      // no usable transport, it is ERROR.
      if ((isMobileConnect == true && isMobileAvaliable == true) || (isWimaxConnect == true
          && isWimaxAvaliable == true)) {
        return NETWORK_STATUS._3G4G;
      } else {
        return NETWORK_STATUS.ERROR;
      }
    }
  }

  public static boolean isError(Context context) {
    // Each call queries the system again, so two calls in a row can disagree.
    if (getNetworkStatus(context) == NETWORK_STATUS.ERROR) {
      return true;
    }

    return false;
  }

  public static boolean is3G4G(Context context) {
    if (getNetworkStatus(context) == NETWORK_STATUS._3G4G) {
      return true;
    }

    return false;
  }
}
