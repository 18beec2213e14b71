/*
 * Static Android helpers for network state, the account-modification user restriction, inline null
 * checks, string resources from the library's shared context, a VIEW intent for a URL, and
 * appending a query string to a URL.
 */
package net.daum.mf.login.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.UserManager;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import java.util.List;

import net.daum.mf.login.MobileLoginLibrary;

public final class CommonUtils {

    /**
     * True when the device has a connected network (the active network's state).
     */
    public static boolean isNetworkConnected(Context context) {
        // A null context or a missing connectivity service yields false instead of throwing.
        if (context == null) {
            return false;
        }
        android.net.ConnectivityManager manager =
                (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static boolean shouldDisableModifyAccounts(Context context) {
        // The user-restriction bundle is read only on API 18 and later; earlier releases report no
        // restriction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return ((UserManager) context.getSystemService(Context.USER_SERVICE)).getUserRestrictions().getBoolean(UserManager.DISALLOW_MODIFY_ACCOUNTS, false);
        }

        return false;
    }

    /**
     * Returns its argument so the check can be used inline.
     */
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new java.lang.NullPointerException("null reference");
        }
        return reference;
    }

    public static String getResourceString(@StringRes int resourceId) {
        // Depends on the library singleton already holding a context; without one an empty string
        // is returned instead of throwing.
        Context context = MobileLoginLibrary.getInstance().getContext();
        if (context != null) {
            return context.getString(resourceId);
        }
        return "";
    }

    /**
     * 브라우저로 URL을 여는 인텐트를 만든다.</br>
     * Chrome 또는 기본 브라우저가 설치되어 있으면 해당 브라우저의 인텐트를, 없으면 일반 브라우저 인텐트를 반환한다.
     */
    public static Intent getDefaultBrowserIntent(Context context, String uri) {
        try {
            Intent intent = getBrowserableIntent(uri);
            PackageManager packageManager = context.getPackageManager();
            // Lists the activities that can handle the generic browsable VIEW intent; the first
            // one from either of the two named browser packages has its launch intent rewritten as
            // a VIEW of the URI.
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
            if (list.size() > 0) {
                for (ResolveInfo resolveInfo : list) {
                    String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
                    if (packageName.equals("com.android.chrome") || packageName.equals("com.android.browser")) {
                        // Any exception here, such as the package having no launch intent, lands
                        // in the catch below and falls back to the generic intent.
                        intent = packageManager.getLaunchIntentForPackage(packageName);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(Uri.parse(uri));
                        return intent;
                    }
                }
            } else {
                return getBrowserableIntent(uri);
            }
        } catch (Exception ignore) {
        }
        // Also reached when handlers exist but none belongs to the two named packages.
        return getBrowserableIntent(uri);
    }

    @NonNull
    private static Intent getBrowserableIntent(String uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(uri));
        return intent;
    }


    public static String appendParamWithProperPrefix(String url, @NonNull String params) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Example: "a?x=1" with "y=2" gives "a?x=1&y=2", while "a" gives "a?y=2"; a null or empty
        // URL returns an empty string.
        if (url.contains("?")) {
            url += "&" + params;
        } else {
            url += "?" + params;
        }
        return url;
    }

}
