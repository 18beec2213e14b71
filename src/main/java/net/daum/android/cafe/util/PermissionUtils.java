package net.daum.android.cafe.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.listener.OnPermissionDeniedListener;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.R;

import unnamed.PermissionChecker;

/**
 * Storage and contacts permission checks for the older screens. Shared storage needs no permission
 * from Android R on (see Permission.READ_WRITE_SHARED_STORAGE).
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean hasWriteExternalStoragePermission(Context context) {
        return PermissionChecker.hasPermission(context, Permission.READ_WRITE_SHARED_STORAGE);
    }

    public static void requestWriteExternalStoragePermission(Activity activity, int requestCode) {
        PermissionChecker.hasPermissionOrRequest(activity, Permission.READ_WRITE_SHARED_STORAGE, requestCode);
    }

    public static boolean hasReadContactsPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestReadContactsPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS},
                RequestCode.REQUEST_READ_CONTACTS.getCode());
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return PermissionChecker.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Tells the user to allow the permission in the app's settings.
     */
    public static void showCustomPermissionRationaleDialog(Activity activity) {
        PermissionChecker.showCustomPermissionRationaleDialog(activity);
    }

    /**
     * As above; declining calls the listener.
     */
    public static void showCustomPermissionRationaleDialog(Activity activity, OnPermissionDeniedListener listener) {
        if (activity.isFinishing()) {
            return;
        }
        new CafeDialog.Builder(activity)
                .setTitle(R.string.permission_rationale_title)
                .setMessage(R.string.permission_rationale_message)
                .setPositiveButton(R.string.permission_rationale_settings, (dialog, which) -> {
                    dialog.dismiss();
                    activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            android.net.Uri.fromParts("package", activity.getPackageName(), null)));
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onPermissionDenied();
                    }
                })
                .show();
    }
}
