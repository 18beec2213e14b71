/*
 * Returns fixed package, version name and version code values, and builds a user-agent string from
 * the version name and the device's Android release.
 */
package unnamed;

import android.os.Build;

/**
 * 앱 버전 정보를 확인할 수 있습니다.
 */
public class CafeAppInfo {

    public static String getPackageName() {
        return "net.daum.android.cafe";
    }

    public static String getVersionName() {
        return "6.8.1";
    }

    public static int getVersionCode() {
        return 6080100;
    }

    public static String getUserAgent() {
        // With version name "6.8.1" and an Android release of "14", this yields "aCafe/6.8.1
        // OS(14)".
        return String.format("aCafe/%s OS(%s)", CafeAppInfo.getVersionName(), Build.VERSION.RELEASE);
    }
}
