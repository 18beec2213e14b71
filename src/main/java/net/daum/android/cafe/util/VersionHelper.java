/*
 * Returns fixed build identifiers: the package name, version name and version code, plus a user
 * agent made from the version name and the device's Android release.
 */
package net.daum.android.cafe.util;

import android.os.Build;

public class VersionHelper {
    public static String getUserAgent() {
        return String.format("aCafe/%s OS(%s)", "3.12.1", Build.VERSION.RELEASE);
    }

    public static String getPackageName() {
        return "net.daum.android.cafe";
    }

    public static int getVersionCode() {
        return 3120101;
    }

    public static String getVersionName() {
        return "3.12.1";
    }

    public static boolean isAboveKitKat() {
        // Strictly greater than KitKat, so it is true from API 20 on and false on KitKat itself.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT;
    }
}
