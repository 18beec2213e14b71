/*
 * Checks runtime permissions through Context.checkSelfPermission, treating any Throwable thrown by
 * the check as not granted. Location access needs either fine or coarse location. Wi-Fi access
 * needs every listed permission, including fine location. Both checks loop through the shared
 * INSTANCE's checkPermission.
 */
package unnamed;

import android.content.Context;

import kotlin.Result;
import kotlin.ResultKt;

public final class PermissionChecker2 {
    public static final PermissionChecker2 INSTANCE = new PermissionChecker2();
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    public static final String[] WIFI_PERMISSIONS = {"android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_FINE_LOCATION"};

    public final boolean hasLocationPermission(Context context) {
        for (String str : LOCATION_PERMISSIONS) {
            // Returns as soon as one location permission is granted.
            if (INSTANCE.checkPermission(context, str)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasWifiPermissions(Context context) {
        for (String str : WIFI_PERMISSIONS) {
            // The first missing permission fails the whole Wi-Fi check.
            if (!INSTANCE.checkPermission(context, str)) {
                return false;
            }
        }
        return true;
    }

    public final boolean checkPermission(Context context, String str) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held.
            result = Result.constructor_impl(Boolean.valueOf(context.checkSelfPermission(str) == 0));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Boolean bool = Boolean.FALSE;
        // A caught Throwable was wrapped as a failure result, which maps to FALSE here.
        return ((Boolean) (Result.isFailure_impl(result) ? bool : result)).booleanValue();
    }
}
