/*
 * Classifies the device's current connectivity and names request failure codes. getNetworkStatus
 * reads the mobile, Wi-Fi and WiMAX network infos from ConnectivityManager and ranks Wi-Fi first,
 * then mobile or WiMAX, and otherwise reports ERROR. isError, is3G4G and isNeedCheckUse3G4G each
 * make a fresh call to it, and the last also checks the player's stored setting for using mobile
 * data.
 */
package net.daum.android.tvpot.player.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import net.daum.android.tvpot.player.PlayerManager;

public class NetworkUtil {

    public enum NETWORK_STATUS {
        _3G4G, WIFI, ERROR, UNVALID
    }

    // request failed error //

    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_HOST_LOOKUP = -2; // 서버또는 프록시 호스트 이름을
                    // 찾을 수 없음
    public static final int ERROR_UNSUPPORTED_AUTH_SCHEME = -3; // 서버 또는 프록시가
                        // 지원되지 않는
                        // 인증 체계를 요구함
    public static final int ERROR_AUTHENTICATION = -4;
    public static final int ERROR_PROXY_AUTHENTICATION = -5; // 사용자 인증을 거절함
    public static final int ERROR_ConNECT = -6; // 서버로의 연결 실패
    public static final int ERROR_IO = -7; // 서버로 부터 읽거나 쓰기 실패
    public static final int ERROR_TIMEOUT = -8; // 연결 시간 초과
    public static final int ERROR_REDIRECT_LOOP = -9; // 너무 많은 수의 Redirect
    public static final int ERROR_UNSUPPORTED_SCHEME = -10; // 지원되지 않는 URI
                                // scheme
    public static final int ERROR_FAILED_SSL_HANDSHAKE = -11; // SSL handshake
                        // 수행 불가
    public static final int ERROR_BAD_URL = -12; // 잘못된 URL
    public static final int ERROR_FILE = -13; // 일반적인 file error

    public static final int ERROR_FILE_NOT_FOUND = -14; // 파일을 찾을 수 없음

    public static final int ERROR_TOO_MANY_REQUESTS = -15; // 처리되는 중에 너무 많은

    static Toast toast = null;

    /**
     * A network counts only when it is both connected-or-connecting and available. A type with no
     * network info is treated as absent.
     */
    public static NETWORK_STATUS getNetworkStatus(Context context) {
        ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean is3G4G = false;
        boolean is3G4GAvailable = false;
        boolean isWifi = false;
        boolean isWifiAvailable = false;
        boolean isWibro = false;
        boolean isWibroAvailable = false;

        NetworkInfo mobileNetworkInfo = cManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetworkInfo = cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mobileNetworkInfo != null) {
            is3G4G = mobileNetworkInfo.isConnectedOrConnecting();
            is3G4GAvailable = mobileNetworkInfo.isAvailable();
        }
        if (wifiNetworkInfo != null) {
            isWifi = wifiNetworkInfo.isConnectedOrConnecting();
            isWifiAvailable = wifiNetworkInfo.isAvailable();
        }

        try {
            if (cManager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX) != null) {
                isWibro = cManager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX).isConnectedOrConnecting();
                isWibroAvailable = cManager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX).isAvailable();
            }
        } catch (Exception e) {
            // WiMAX 상태를 알 수 없으면 사용하지 않는 것으로 본다.
        }

        // Wi-Fi is checked first, so a device with both Wi-Fi and mobile up reports WIFI.
        if (isWifi && isWifiAvailable) {
            return NETWORK_STATUS.WIFI;
        }

        // WiMAX is reported as _3G4G. Because && binds tighter than ||, each network must pass
        // both of its own checks.
        if (is3G4G && is3G4GAvailable || isWibro && isWibroAvailable) {
            return NETWORK_STATUS._3G4G;
        }

        // Returned when no network passes both of its checks.
        return NETWORK_STATUS.ERROR;
    }

    public static boolean isError(Context context) {
        NETWORK_STATUS networkStatus = getNetworkStatus(context);
        if (networkStatus == NETWORK_STATUS.ERROR) {
            return true;
        }
        return false;
    }

    public static boolean is3G4G(Context context) {
        NETWORK_STATUS networkStatus = getNetworkStatus(context);
        if (networkStatus == NETWORK_STATUS._3G4G) {
            return true;
        }
        return false;
    }

    /**
     * True only when the current network is mobile or WiMAX and PlayerManager reports that mobile
     * data use is not enabled.
     */
    public static boolean isNeedCheckUse3G4G(Context context) {
        if (is3G4G(context) && !PlayerManager.getInstance().isUse3G4G(context)) {
            return true;
        }
        return false;
    }
}
