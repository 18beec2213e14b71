/*
 * Static helpers behind the tracking calls. They choose the tracking host, check where
 * initialization is called from, and read manifest meta-data. They also build page-style addresses
 * from the app name and page parts, sort a launch into first install, update or normal run by the
 * stored version name, and add time-zone, operator and network-type query parameters. Everything
 * is static and package-level; the only shared state is the "net.daum.android.tiara" preference
 * file and the system services read on each call.
 */
package net.daum.mf.tiara;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.core.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.TimeZone;

public class TiaraInternalUtils {

    /**
     * The setting (environment variable or system property) that points the tracking requests at
     * another server, such as one on this machine: its scheme and host replace the tracking host.
     */
    static final String TIARA_URL_SETTING = "TIARA_URL";

    /**
     * A builder for a tracking request to the tracking host, or to the server that
     * {@link #TIARA_URL_SETTING} names.
     */
    static Uri.Builder newTrackUriBuilder() {
        String setting = System.getProperty(TIARA_URL_SETTING, System.getenv(TIARA_URL_SETTING));
        if (!TextUtils.isEmpty(setting)) {
            Uri uri = Uri.parse(setting);
            return new Uri.Builder().scheme(uri.getScheme()).encodedAuthority(uri.getEncodedAuthority());
        }
        return new Uri.Builder().scheme("https").authority("track.tiara.daum.net");
    }

    /**
     * Problems are not thrown here. One exception is posted to the main looper, so it surfaces on
     * a later pass of the message loop, carrying the stack captured at this call. If several
     * checks fail, only the last message set is reported.
     */
    static void checkPreConditions() {
        String errorMessage = null;
        //check main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            errorMessage = "initializeTiara() must be invoked from the main thread.";
        }

        boolean isInAppApplication = false;
        boolean isInActivity = false;

        StackTraceElement[] traceElementArray = Thread.currentThread().getStackTrace();
        // Drops the two innermost frames before the scan and before the trace is attached to the
        // exception.
        final StackTraceElement[] traceElement = new StackTraceElement[traceElementArray.length - 2];
        System.arraycopy(traceElementArray, 2, traceElement, 0, traceElement.length);

        //check app context
        for (StackTraceElement element : traceElement) {
            if (element.getMethodName().equals("onCreate")) {
                String appClassName = element.getClassName();
                try {
                    Class<?> appClass = Class.forName(appClassName);
                    if (Application.class.isAssignableFrom(appClass)) {
                        isInAppApplication = true;
                        errorMessage = "initializeTiara() cannot be invoked from android.app.Application.";
                        break;
                    } else if (Activity.class.isAssignableFrom(appClass)) {
                        isInActivity = true;
                    }
                } catch (ClassNotFoundException e) {}
            }
        }

        // The "must be in an Activity" message is used only when no earlier check already set a
        // message.
        if (!isInAppApplication && !isInActivity && TextUtils.isEmpty(errorMessage)) {
            errorMessage = "initializeTiara() must be invoked from android.app.Activity.onCreate(Bundle).";
        }

        if (errorMessage != null) {
            final String message = errorMessage;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    IllegalStateException illegalStateException = new IllegalStateException(message);
                    illegalStateException.setStackTrace(traceElement);
                    throw illegalStateException;
                }
            });
        }
    }

    /**
     * manifest metadata값을 가져오는 메서드
     *
     * @param context
     * @param key
     * @return
     */
    static synchronized String getManifestMetadata(Context context, String key) {
        String returnValue;

        Bundle metaData = null;

        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = appInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {}

        if (metaData == null) {
            returnValue = "";
        } else {
            returnValue = metaData.getString(key);
            if (TextUtils.isEmpty(returnValue)) {
                returnValue = "";
            }
        }

        return returnValue;
    }

    /**
     * 페이지 정보에 따라 url을 생성하는 메서드
     *
     * @param appName
     * @param pathSegments
     * @param pageText
     * @param pageInfo
     * @return
     */
    static String buildUrlValue(String appName, String pathSegments, String pageText, String pageInfo) {
        Uri.Builder builtUri = Uri.parse(TiaraInternalUtils.buildUrlValue(appName)).buildUpon();

        String[] pathList = pathSegments.split("\\|");

        // 전역 페이지정보를 설정
        for (int i = 0; i < pathList.length; i++) {
            builtUri.appendEncodedPath(pathList[i]);
        }

        // 전역 페이지정보 다음에 pageText를 설정
        if (!TiaraParams.isEmptyString(pageText)) {
            builtUri.appendEncodedPath(pageText);
        }

        // 쿼리값으로 pageInfo 설정
        if (!TiaraParams.isEmptyString(pageInfo)) {
            // encodedQuery sets the whole query at once, so pageInfo must already be a joined
            // "key=value&key=value" string.
            builtUri.encodedQuery(pageInfo);
        }

        return builtUri.toString();
    }

    /**
     * 애플리케이션 이름을 url로 사용할 수 있도록 authority로 build해주는 메서드
     *
     * @param appName
     * @return
     */
    static String buildUrlValue(String appName) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("http");
        builder.authority(String.format("%s.m.app", appName.toLowerCase()));
        builder.path("/");

        return builder.toString();
    }

    /**
     * The app name itself is the preference key and its value is the last version name seen. A
     * missing key gives DOWNLOAD, a different version gives UPDATE, and both store the new
     * version. The same version gives LIVE with no write, so only the first call after an install
     * or upgrade returns something other than LIVE.
     */
    static String getFirstTiaraType(Context context, String appName, String versionName) {
        boolean hasUpdatedApp = true;
        String tiaraType = null;

        SharedPreferences sharedPreferences = context.getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);

        if (sharedPreferences.contains(appName)) {
            String value = sharedPreferences.getString(appName, "0.0");

            if (versionName.equals(value)) {
                hasUpdatedApp = false;
                tiaraType = "LIVE";
            } else {
                tiaraType = "UPDATE";
            }
        } else {
            tiaraType = "DOWNLOAD";
        }

        if (hasUpdatedApp) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(appName, versionName);

            editor.apply();
        }

        return tiaraType;
    }

    static void appendNetworkParameters(Context context, Uri.Builder builtUri) {
        TimeZone defaultTimeZone = TimeZone.getDefault();
        int defaultRawOffset = defaultTimeZone.getRawOffset(); //밀리세컨드값
        int roundedRawOffset = defaultRawOffset;
        // Integer division truncates toward zero: +5:30 (19,800,000 ms) gives 5 and -3:30 gives
        // -3. The raw offset leaves out daylight saving.
        roundedRawOffset = roundedRawOffset / (60 * 60 * 1000);
        // Non-negative hours get an explicit sign, so 0 becomes "+0" and 9 becomes "+9".
        String tzValue = roundedRawOffset >= 0 ? String.format("+%d", roundedRawOffset) : String.valueOf(roundedRawOffset);

        builtUri.appendQueryParameter("tz", tzValue);

        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String mcc = mTelephonyManager.getNetworkOperator();
        // Sent as "mcc" but holds the operator's whole numeric code, which can be empty when there
        // is no network operator.
        builtUri.appendQueryParameter("mcc", mcc);

        //mt
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // A connected Wi-Fi link gives "wifi". Otherwise the telephony network-type constant
            // is sent as a decimal number. If getNetworkType throws a SecurityException, "mt" is
            // omitted.
            if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
                builtUri.appendQueryParameter("mt", "wifi");
            } else {
                try {
                    int networkType = mTelephonyManager.getNetworkType();
                    builtUri.appendQueryParameter("mt", String.valueOf(networkType));
                } catch (SecurityException se) { }
            }
        }
    }
}
