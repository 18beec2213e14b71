/*
 * Builds the address of an app-update web page and answers which app stores are installed. The
 * setters fill fields fluently, then buildUpdateWebUrl checks four required values and appends
 * device facts and a stores list. Stores come from a fixed table of package name and short code. A
 * package counts as installed when it has a launcher activity.
 */
package net.daum.android.cafe.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.net.URLEncoder;

public final class AppUpdateParameterBuilder {

    /**
     * Rows are {package name, store code}; two packages share the code "am", so a device with both
     * can list "am" twice.
     */
    private static final String[][] APP_STORE_PACKAGE_NAME_AND_VALUE = {
            {"com.google.android.finsky", "am"},
            {"com.android.vending", "am"},
            {"com.skt.skaf.A000Z00040", "ts"}
    };

    private String appName;
    private String installedVersion;
    private String lastestVersion;
    private String updateWebUrl;
    private String availableMarkets;
    private String mode;

    public AppUpdateParameterBuilder setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public AppUpdateParameterBuilder setInstalledVersion(String installedVersion) {
        this.installedVersion = installedVersion;
        return this;
    }

    public AppUpdateParameterBuilder setLastestVersion(String lastestVersion) {
        this.lastestVersion = lastestVersion;
        return this;
    }

    public AppUpdateParameterBuilder setUpdateWebUrl(String updateWebUrl) {
        this.updateWebUrl = updateWebUrl;
        return this;
    }

    public AppUpdateParameterBuilder setAvailableMarkets(String availableMarkets) {
        this.availableMarkets = availableMarkets;
        return this;
    }

    public AppUpdateParameterBuilder setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public String buildUpdateWebUrl(Context context) {

        // Throws before building when CafeStringUtil.isEmpty reports any of these four as empty. A
        // null availableMarkets is not checked here; it makes buildStoresParameterValue throw
        // internally, which is caught, so stores comes out empty.
        if (CafeStringUtil.isEmpty(appName) || CafeStringUtil.isEmpty(updateWebUrl) || CafeStringUtil.isEmpty(lastestVersion)
                || CafeStringUtil.isEmpty(installedVersion)) {
            throw new IllegalArgumentException("The value of required parameters(appName, updateWebUrl, lastestVersion,  installedVersion) is empty.");
        }
        StringBuilder url = new StringBuilder();
        url.append(updateWebUrl);

        // Any exception inside is swallowed and the URL is returned as far as it got, at least
        // updateWebUrl.
        try {
            // URLEncoder writes spaces as '+', so they are changed to %20; for example "My App"
            // becomes "My%20App".
            String urlEncodedAppName = URLEncoder.encode(appName, "UTF-8").replaceAll("\\+", "%20");
            String urlEncodedDeviceModelName = URLEncoder.encode(Build.MODEL, "UTF-8").replaceAll("\\+", "%20");
            // Only appName, the device model and the stores value are encoded; installedVersion,
            // lastestVersion and mode are appended as given.
            url.append("?appName=").append(urlEncodedAppName)
                    .append("&installedVersion=").append(installedVersion)
                    .append("&lastestVersion=").append(lastestVersion)
                    .append("&platform=android")
                    .append("&sdkVersion=").append(Build.VERSION.SDK_INT)
                    .append("&lang=ko")
                    .append("&deviceModelName=").append(urlEncodedDeviceModelName)
                    .append("&stores=").append(buildStoresParameterValue(context));

            if (mode != null) {
                url.append("&mode=").append(mode);
            }
        } catch (Exception e) {
        }
        return url.toString();
    }

    /**
     * Joins with commas the codes of rows whose package is installed and whose code occurs as a
     * substring of availableMarkets, then URL-encodes the list. For example, both "am" packages
     * installed and markets "am" gives "am,am", sent as "am%2Cam". Any exception yields an empty
     * string.
     */
    public String buildStoresParameterValue(Context context) {
        String storesValue = "";
        try {

            StringBuilder stores = new StringBuilder();
            int counter = 0;
            for (int i = 0; i < APP_STORE_PACKAGE_NAME_AND_VALUE.length; i++) {
                if (isInstalledApplication(context, APP_STORE_PACKAGE_NAME_AND_VALUE[i][0])
                        && availableMarkets.contains(APP_STORE_PACKAGE_NAME_AND_VALUE[i][1])) {
                    if (counter > 0) {
                        stores.append(",");
                    }
                    stores.append(APP_STORE_PACKAGE_NAME_AND_VALUE[i][1]);
                    counter++;
                }
            }
            storesValue = URLEncoder.encode(stores.toString(), "UTF-8");
        } catch (Exception e) {
        }
        return storesValue;
    }

    /**
     * Ignores availableMarkets: lists the code of every installed row, comma-joined and not
     * URL-encoded, or an empty string on any exception.
     */
    public static String makeStores(Context context) {

        String storesValue = "";

        try {
            StringBuffer stores = new StringBuffer();
            int counter = 0;
            for (int i = 0; i < APP_STORE_PACKAGE_NAME_AND_VALUE.length; i++) {
                if (isInstalledApplication(context, APP_STORE_PACKAGE_NAME_AND_VALUE[i][0])) {
                    if (counter > 0) {
                        stores.append(",");
                    }
                    stores.append(APP_STORE_PACKAGE_NAME_AND_VALUE[i][1]);
                    counter++;
                }
            }
            storesValue = stores.toString();
        } catch (Exception e) {
        }

        return storesValue;
    }

    /**
     * Stops at the first table package with a launcher activity.
     */
    public static boolean hasAppStore(Context context) {
        boolean hasAppStore = false;
        for (int i = 0; i < APP_STORE_PACKAGE_NAME_AND_VALUE.length; i++) {
            if (isInstalledApplication(context, APP_STORE_PACKAGE_NAME_AND_VALUE[i][0])) {
                hasAppStore = true;
                break;
            }
        }
        return hasAppStore;
    }

    /**
     * Counts installed rows whose code occurs in availableMarkets and returns false on reaching
     * two. It is true only for exactly one such row with com.android.vending installed. Both "am"
     * packages installed with markets "am" gives a count of 2, so false. Nothing catches a null
     * availableMarkets here.
     */
    public static boolean hasOnlyAndroidMarket(Context context, String availableMarkets) {
        int marketCount = 0;
        for (int i = 0; i < APP_STORE_PACKAGE_NAME_AND_VALUE.length; i++) {
            if (isInstalledApplication(context, APP_STORE_PACKAGE_NAME_AND_VALUE[i][0])
                    && availableMarkets.contains(APP_STORE_PACKAGE_NAME_AND_VALUE[i][1])) {
                marketCount++;
                if (marketCount >= 2) {
                    return false;
                }
            }
        }
        return marketCount == 1 && isInstalledApplication(context, "com.android.vending");
    }

    /**
     * A package with no launcher activity resolves to null and counts as not installed.
     */
    private static boolean isInstalledApplication(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setPackage(packageName);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        ResolveInfo resovleInfo = context.getPackageManager().resolveActivity(intent, 0);
        return resovleInfo != null;
    }
}
