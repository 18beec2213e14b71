/*
 * Builds the request body for a preroll ad call by filling placeholders in a caller-supplied JSON
 * template with live device and player values. The template is serialized to a string, each
 * "#...#" token is replaced textually, and the result is parsed back into a JsonElement. Tokens
 * that the code has no value for are replaced with empty strings.
 */
package com.kakao.tv.player.utils.xylophone;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.kakao.tv.player.utils.AndroidUtils;
import com.kakao.tv.player.utils.NetworkUtil;
import com.kakao.tv.player.utils.GsonFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;

public class XylophoneUtils {

    private static final String XYLOPHONE_PLAYER_TYPE_LTE = "lte";
    private static final String XYLOPHONE_PLAYER_TYPE_WIFI = "wifi";

    private static final int XYLOPHONE_PLAYER_TYPE_ANDROID = 2;

    /**
     * Returns null when there is no template, so the caller must handle a null body.
     */
    private static JsonElement createXylophoneRequestObject(Context context, JsonElement xylophoneRequestObject, String deviceString, boolean isReplay) throws JSONException {
        if (xylophoneRequestObject == null) {
            return null;
        }

        // Fourteen-digit timestamp from year down to second, formatted with the device's default
        // locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

        // Replacement is done on the JSON text rather than on the tree, so a token is filled
        // wherever it appears, in keys and values alike, and every occurrence is replaced.
        String xylophoneRequest = GsonFactory.getGsonForApi().toJson(xylophoneRequestObject);

        if (!TextUtils.isEmpty(xylophoneRequest)) {
            // The replay flag becomes "1" for a replay and "0" otherwise.
            xylophoneRequest = xylophoneRequest.replace("#IMP_REQUEST__REPLAY#", isReplay ? "1" : "0");

            xylophoneRequest = xylophoneRequest.replace("#IMP_REQUEST__PLAYER_TYPE#", String.valueOf(XYLOPHONE_PLAYER_TYPE_ANDROID));
            xylophoneRequest = xylophoneRequest.replace("#IMP_REQUEST__CTRY#", context.getResources().getConfiguration().locale.toString());

            // Portrait maps to 0 and every other orientation, including undefined, maps to 1; the
            // same line also fills the OS token with "android".
            xylophoneRequest = xylophoneRequest.replace("#DEVICE__ORIENTATION#", String.valueOf(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1));            xylophoneRequest = xylophoneRequest.replace("#DEVICE__OS#", "android");
            // Location, carrier codes and the ad user id are always sent blank.
            xylophoneRequest = xylophoneRequest.replace("#DEVICE__GEO__LON#", "");
            xylophoneRequest = xylophoneRequest.replace("#DEVICE__GEO__LAT#", "");
            xylophoneRequest = xylophoneRequest.replace("#DEVICE__MCC#", "");
            xylophoneRequest = xylophoneRequest.replace("#DEVICE__MNC#", "");

            // String.replace throws NullPointerException on a null replacement, so deviceString
            // must not be null.
            xylophoneRequest = xylophoneRequest.replace("#DEVICE__ID#", deviceString);
            xylophoneRequest = xylophoneRequest.replace("#DEVICE__RESOLUTION__HEIGHT#", String.valueOf(AndroidUtils.getScreenHeight(context)));
            xylophoneRequest = xylophoneRequest.replace("#DEVICE__RESOLUTION__WIDTH#", String.valueOf(AndroidUtils.getScreenWidth(context)));
            xylophoneRequest = xylophoneRequest.replace("#DEVICE__DPI#", String.valueOf(AndroidUtils.getDensityDpi(context)));
            // A true result from is3G4G gives "lte"; any other result gives "wifi".
            xylophoneRequest = xylophoneRequest.replace("#DEVICE__CONNECTION_TYPE#", NetworkUtil.is3G4G(context) ? XYLOPHONE_PLAYER_TYPE_LTE : XYLOPHONE_PLAYER_TYPE_WIFI);
            xylophoneRequest = xylophoneRequest.replace("#DEVICE__VERSION#", String.valueOf(Build.VERSION.SDK_INT));
            xylophoneRequest = xylophoneRequest.replace("#DEVICE__LOCALE#", context.getResources().getConfiguration().locale.toString());
            xylophoneRequest = xylophoneRequest.replace("#DEVICE__MAKER#", Build.BRAND);
            xylophoneRequest = xylophoneRequest.replace("#DEVICE__MODEL#", Build.MODEL);

            xylophoneRequest = xylophoneRequest.replace("#USER__AD_USER_ID#", "");

            xylophoneRequest = xylophoneRequest.replace("#INFO__REQ_TIME#", formatter.format(new Date(System.currentTimeMillis())));
        }

        // The filled text is parsed again, so any replacement value that is not valid inside its
        // JSON context makes this parse fail.
        return com.google.gson.JsonParser.parseString(xylophoneRequest);

    }

    /**
     * Delegates directly; isAutoPlayPreroll does not affect the body.
     */
    public static JsonElement getXylophonePrerollBodyString(Context context, JsonElement xylophoneRequestObject, String deviceString, boolean isReplay, boolean isAutoPlayPreroll) throws Exception {
        return createXylophoneRequestObject(context, xylophoneRequestObject, deviceString, isReplay);
    }

}
