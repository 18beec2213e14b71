/*
 * Reports whether this app may post notifications. Below Marshmallow it answers true at once.
 * Otherwise it uses reflection to look up AppOpsManager's checkOpNoThrow method and
 * OP_POST_NOTIFICATION constant, then compares the result for this app's uid and package with
 * MODE_ALLOWED.
 */
package net.daum.android.cafe.activity.setting;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.util.SdkVersion;

public class AppSystemNotificationConfigRepository {

    private final Context context;

    public AppSystemNotificationConfigRepository(Context context) {
        this.context = context;
    }

    public boolean isAllowed() {
        if (SdkVersion.isBelowMarshmallow()) {
            return true;
        }

        AppOpsManager mgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());

            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the argument passed to get is ignored; the boxed value is
            // unboxed to the op code that checkOpNoThrow expects.
            int value = (int)opPostNotificationValue.get(Integer.class);
            return ((int)checkOpNoThrowMethod.invoke(mgr, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException | NoSuchFieldException | ClassNotFoundException e) {
            // Any reflection failure is logged and treated as not allowed, so callers get false
            // rather than an exception.
            Logger.e("daumcafe", e.getMessage());
            return false;
        }
    }
}
