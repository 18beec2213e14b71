/*
 * Keeps the SDK's per-app identity values and decides how ad links open outside the app. A private
 * preferences file, filled once per process from the default preferences when only those hold the
 * ad identity, stores a random SDK id and the last rwb redirect time. URL helpers treat a parse
 * failure as false; the cleartext checks combine an http scheme with the platform network security
 * policy and then send the URI to a browser through a view intent.
 */
package com.kakao.adfit.device;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.security.NetworkSecurityPolicy;

import com.kakao.adfit.common.matrix.ExceptionReporter;
import com.kakao.adfit.network.AdIdStore;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserAgentProvider {
    public static final UserAgentProvider INSTANCE = new UserAgentProvider();

    private static Boolean overrideFlag;

    private static Boolean overrideValue;

    private static boolean preferencesMigrated;

    private UserAgentProvider() {
    }

    public final void setOverrideFlag(Boolean flag) {
        overrideFlag = flag;
    }

    public final Boolean getOverrideFlag() {
        return overrideFlag;
    }

    public final void setOverrideValue(Boolean value) {
        overrideValue = value;
    }

    public final Boolean getOverrideValue() {
        return overrideValue;
    }

    public final String getAdId() {
        // Looks up the cookie stored for the URL from AdIdStore and turns a missing cookie into an
        // empty string.
        String cookie = CookieHelper.INSTANCE.getCookieForUrl(AdIdStore.getAdId());
        return cookie == null ? "" : cookie;
    }

    public final String getOrCreateSdkId(Context context) {
        SharedPreferences sharedPreferences = getSdkPreferences(context);
        String sdkId = sharedPreferences.getString("adfit-sdkid", null);
        // A blank stored id counts as missing: a fresh random UUID replaces it, saved with apply
        // in the background while the new id is returned at once.
        if (sdkId == null || StringsKt.isBlank(sdkId)) {
            String newSdkId = UUID.randomUUID().toString();
            sharedPreferences.edit().putString("adfit-sdkid", newSdkId).apply();
            return newSdkId;
        }
        return sdkId;
    }

    public final long getRwbTimestamp(Context context) {
        // 0 when never recorded, which lets the first rwb redirect pass the one-day check.
        return getSdkPreferences(context).getLong("adfit-rwbdt", 0L);
    }

    public final boolean isUnsafeUrl(String url) {
        String scheme;
        String replace;
        Uri parseUri = parseUri(url);
        // Whitespace is stripped from the scheme before matching; a parse failure or missing
        // scheme leaves replace null.
        if (parseUri == null || (scheme = parseUri.getScheme()) == null || (replace = new Regex("\\s+").replace(scheme, "")) == null) {
            replace = null;
        }
        // Unsafe when there is no scheme or it contains javascript, data or file in any case;
        // matching is by substring, so a relative path with no scheme also returns true.
        if (replace == null || replace.length() <= 0 || StringsKt.contains(replace, "javascript", true) || StringsKt.contains(replace, "data", true) || StringsKt.contains(replace, "file", true)) {
            return true;
        }
        return false;
    }

    public final boolean openInExternalBrowser(Context context, String url) {
        Uri parseUri = parseUri(url);
        if (parseUri == null) {
            return false;
        }
        // Opens externally only when the cleartext policy would block the URI; otherwise returns
        // false.
        return openExternalIfBlocked(context, parseUri);
    }

    public final boolean openInDefaultBrowser(Context context, String url) {
        Uri parseUri = parseUri(url);
        if (parseUri == null) {
            return false;
        }
        return launchExternalBrowser(context, parseUri);
    }

    private final Uri parseUri(String url) {
        try {
            return Uri.parse(url);
        } catch (Exception unused) {
            return null;
        }
    }

    public final boolean isCleartextBlocked(Context context, Uri uri) {
        String scheme = uri.getScheme();
        String lowerScheme = scheme != null ? scheme.toLowerCase() : null;
        // True for http URIs in apps targeting API 26 or higher whose host the policy refuses for
        // cleartext; https or a host-less URI give false.
        return Intrinsics.areEqual(lowerScheme, "http") && context.getApplicationInfo().targetSdkVersion >= 26 && !isCleartextAllowed(uri);
    }

    public final boolean isCleartextFailure(int errorCode, String description, Uri uri) {
        String scheme = uri.getScheme();
        String lowerScheme = scheme != null ? scheme.toLowerCase() : null;
        // Unlike isCleartextBlocked, the target SDK is not checked, and error code -1 with a
        // cleartext description is enough even when the policy allows the host.
        return Intrinsics.areEqual(lowerScheme, "http") && (isCleartextError(errorCode, description) || !isCleartextAllowed(uri));
    }

    public final boolean handleCleartextFallback(Context context, int errorCode, String description, String url) {
        Uri parseUri = parseUri(url);
        if (parseUri == null) {
            return false;
        }
        return handleCleartextFallbackUri(context, errorCode, description, parseUri);
    }

    public final boolean handleCleartextFallbackUri(Context context, int errorCode, String description, Uri uri) {
        if (!isCleartextFailure(errorCode, description, uri)) {
            return false;
        }
        return launchExternalBrowser(context, uri);
    }

    // Opens the URL in the default browser at most once a day when it carries rwb=1.
    public final boolean handleRwbRedirect(Context context, String url) {
        try {
            long rwbTimestamp = getRwbTimestamp(context);
            long currentTimeMillis = System.currentTimeMillis();
            // 86400000 ms is 24 hours: a stored 1000 at time 86401000 passes, while a clock
            // earlier than the stored time gives a negative gap and also blocks.
            if (currentTimeMillis - rwbTimestamp < 86400000L) {
                return false;
            }
            Uri uri = Uri.parse(url);
            if (!Intrinsics.areEqual(uri.getQueryParameter("rwb"), "1")) {
                return false;
            }
            // The time is saved before launching, so a launch that fails still blocks further rwb
            // redirects for a day.
            getSdkPreferences(context).edit().putLong("adfit-rwbdt", System.currentTimeMillis()).apply();
            return launchDefaultBrowser(context, uri);
        } catch (Throwable th) {
            // Any failure, including a parse error, is reported and treated as not handled.
            ExceptionReporter.report(th);
            return false;
        }
    }

    public final boolean openExternalIfBlocked(Context context, Uri uri) {
        if (isCleartextBlocked(context, uri)) {
            return launchExternalBrowser(context, uri);
        }
        return false;
    }

    private final boolean isCleartextAllowed(Uri uri) {
        NetworkSecurityPolicy networkSecurityPolicy = NetworkSecurityPolicy.getInstance();
        String host = uri.getHost();
        if (host == null) {
            // With no host there is nothing for the policy to judge, so cleartext is treated as
            // permitted.
            return true;
        }
        return networkSecurityPolicy.isCleartextTrafficPermitted(host);
    }

    private final boolean isCleartextError(int errorCode, String description) {
        if (errorCode == -1 && description != null) {
            // The regex dot matches any character, so underscores or spaces between the words
            // match, in any case.
            return Intrinsics.areEqual(description, "ERR_CLEARTEXT_NOT_PERMITTED") || new Regex("cleartext.not.permitted", RegexOption.IGNORE_CASE).containsMatchIn(description);
        }
        return false;
    }

    private final boolean launchExternalBrowser(Context context, Uri uri) {
        Intent data = new Intent(Intent.ACTION_VIEW).setData(uri);
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
            Collection<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(data, PackageManager.MATCH_DEFAULT_ONLY);
            // Needs at least one activity matching with the default category; any exception, such
            // as a failed start, yields false.
            if (!queryIntentActivities.isEmpty()) {
                data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                AdFitLogger.log("Start External Browser");
                context.startActivity(data);
                return true;
            }
        } catch (Throwable unused) {
        }
        return false;
    }

    private final boolean launchDefaultBrowser(Context context, Uri uri) {
        Intent data = new Intent(Intent.ACTION_VIEW).setData(uri);
        try {
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(data, PackageManager.MATCH_DEFAULT_ONLY);
            // Launches only when exactly one activity resolves, pinning the intent to its package;
            // none or several return false.
            if (queryIntentActivities.size() == 1) {
                String packageName = CollectionsKt.first(queryIntentActivities).activityInfo.packageName;
                data.setPackage(packageName);
                data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                AdFitLogger.log("Start Default Browser: " + packageName);
                context.startActivity(data);
                return true;
            }
            return false;
        } catch (Throwable unused) {
            return false;
        }
    }

    // On first access, copies the ad identity values from the default preferences
    // when only those hold them.
    public static final SharedPreferences getSdkPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.kakao.adfit.preference", Context.MODE_PRIVATE);
        if (!preferencesMigrated) {
            UserAgentProvider userAgentProvider = INSTANCE;
            if (!userAgentProvider.hasAdIdentity(sharedPreferences)) {
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                if (userAgentProvider.hasAdIdentity(defaultSharedPreferences)) {
                    // Fallbacks used when copying are an empty ad id, limited true and cached time
                    // 0.
                    SharedPreferences.Editor editor = sharedPreferences.edit().putString("adfit_adid", defaultSharedPreferences.getString("adfit_adid", "")).putBoolean("adfit_limited", defaultSharedPreferences.getBoolean("adfit_limited", true)).putLong("adfit_cached_time", defaultSharedPreferences.getLong("adfit_cached_time", 0L));
                    // SDK id and rwb time are copied only when present, so a key missing from the
                    // default file stays absent here.
                    if (defaultSharedPreferences.contains("adfit-sdkid")) {
                        editor.putString("adfit-sdkid", defaultSharedPreferences.getString("adfit-sdkid", ""));
                    }
                    if (defaultSharedPreferences.contains("adfit-rwbdt")) {
                        editor.putLong("adfit-rwbdt", defaultSharedPreferences.getLong("adfit-rwbdt", 0L));
                    }
                    editor.apply();
                }
            }
            // Set even when nothing was copied, so the default preferences are checked at most
            // once per process.
            preferencesMigrated = true;
        }
        return sharedPreferences;
    }

    private final boolean hasAdIdentity(SharedPreferences sharedPreferences) {
        // Both the ad id and limited flag must exist; either alone does not count.
        return sharedPreferences.contains("adfit_adid") && sharedPreferences.contains("adfit_limited");
    }
}
