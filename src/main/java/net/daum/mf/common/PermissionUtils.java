/*
 * Tells whether this process or its caller holds a named permission. In debug builds it also shows
 * the missing permission to the developer, as a toast for an Application context and as an alert
 * dialog otherwise.
 */
package net.daum.mf.common;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

/**
 * 라이브러리 관련하여 필수적인 권한부여 여부를 체크하는 클래스.
 * 
 * Debug 버전일 경우, 권한 설정이 되지 않았다면 못찾은 권한을 보여준다.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean checkMandatoryPermission(Context context, String permission) {
        if (hasPermission(context, permission) == false) {
            boolean isDebug = BuildSettings.getInstance().isDebug();

            String message = "Library requires permission " + permission + "\n" + "Please add a \"uses-permission\" element in the \"AndroidManifest.xml\"" + " />";
            if (isDebug) {
                // An Application context has no activity window for a dialog to attach to, so a
                // toast is used there.
                if (context instanceof Application) {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Error");
                    builder.setMessage(message);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
            // False is returned in every build type; only the notice depends on the debug setting.
            return false;
        }
        return true;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
