package net.daum.android.cafe.external.emoticon;

import android.net.Uri;
import androidx.annotation.Nullable;

import com.kakao.emoticon.model.EmoticonViewParam;

import java.util.List;

import net.daum.android.cafe.util.CafeStringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmoticonUtil {

    private static final String URI_SCHEME = "emoticon";

    private EmoticonUtil() {
    }

    public static boolean isEmoticonUrl(@Nullable String url) {
        // Only a case-sensitive prefix test; it does not check that the rest parses.
        return url != null && url.startsWith("emoticon://");
    }

    @Nullable
    public static String paramToUrl(@Nullable EmoticonViewParam param) {
        return (param == null)? null : new Uri.Builder().scheme(URI_SCHEME)
            .authority(param.getEmoticonId())
            .appendPath(Integer.toString(param.getResourceId()))
            .appendPath(Integer.toString(param.getEmoticonType().getCode()))
            .appendPath(Integer.toString(param.getEmoticonVersion()))
            .build()
            .toString();
    }

    @Nullable
    public static EmoticonViewParam urlToParam(@Nullable String url) {
        if (url == null) {
            return null;
        }

        Uri uri = Uri.parse(url);

        if (!URI_SCHEME.equals(uri.getScheme())) {
            return null;
        }

        String id = uri.getAuthority();
        if (CafeStringUtil.isEmpty(id)) {
            return null;
        }

        List<String> segments = uri.getPathSegments();
        // Requires at least three segments; any segments after the third are ignored.
        if (segments.size() < 3) {
            return null;
        }

        Integer resourceId = stringToInteger(segments.get(0));
        if (resourceId == null) {
            return null;
        }

        Integer itemSubType = stringToInteger(segments.get(1));
        if (itemSubType == null) {
            return null;
        }

        Integer itemVersion = stringToInteger(segments.get(2));
        if (itemVersion == null) {
            return null;
        }

        return EmoticonViewParam.get(jsonString(id, resourceId, itemSubType, itemVersion));
    }

    @Nullable
    private static Integer stringToInteger(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException ex) {
            // A non-numeric segment is logged and returned as null, which makes urlToParam return
            // null.
            ex.printStackTrace();
            return null;
        }
    }

    @Nullable
    private static String jsonString(String itemId, int resourceId, int itemSubType, int itemVersion) {
        if (itemId == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("item_id", itemId);
            jsonObject.put("item_sub_type", itemSubType);
            jsonObject.put("item_ver", itemVersion);
            jsonObject.put("resource_id", resourceId);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return jsonObject.toString();
    }

}
