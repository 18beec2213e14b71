/*
 * Builds and launches KakaoStory or KakaoGroup posting links, and sends KakaoTalk shares. The
 * constructor binds an instance to one target by choosing its link scheme and store page.
 * openKakaoLink then validates a KakaoLinkData, assembles a query URL in the params field and
 * starts an ACTION_SEND intent on it. isAvailableIntent and goToPlayStore let callers check for
 * the target app and fall back to its store listing. The static sendKakaoTalkMessage path is
 * separate: it sizes the thumbnail and delegates to KakaoShareManager.
 */
package net.daum.android.cafe.external;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;


import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import net.daum.android.cafe.R;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KakaoLinkUtil {

    private static final String kakaoLinkApiVersion = "1.0";

    public static final String KakaoTalkPlaystoreHost = "market://details?id=com.kakao.talk";

    public static final String KakaoStoryPlaystoreHost = "market://details?id=com.kakao.story";
    public static final String KakaoGroupPlaystoreHost = "market://details?id=com.kakao.group";

    public static final String KakaoStoryLinkURLBaseString = "storylink://posting";
    public static final String KakaoGroupLinkURLBaseString = "kakaogrouplink://posting";

    private static final int LINK_THUMB_IMAGE_SIZE = 400;

    private static final String KakaoLinkURLBaseString = "kakaolink://sendurl";

    private final Context context;

    private final String linkUrlBaseString;
    private final String playStoreHost;

    /**
     * Reset at the start of each openKakaoLink call, then appended to in order by appendParam and
     * appendUrlInfo.
     */
    private String params;
    private static Charset kakaoLinkCharset = Charset.forName("UTF-8");
    private static String kakaoLinkEncoding = kakaoLinkCharset.name();

    /**
     * Type 4 selects KakaoGroup; every other value, unknown ones included, falls back to
     * KakaoStory.
     */
    public KakaoLinkUtil(Context context, int kakaoType) {
        this.context = context;
        switch (kakaoType) {
            case 4:
                playStoreHost = KakaoGroupPlaystoreHost;
                linkUrlBaseString = KakaoGroupLinkURLBaseString;
                break;
            default:
                playStoreHost = KakaoStoryPlaystoreHost;
                linkUrlBaseString = KakaoStoryLinkURLBaseString;
                break;
        }
    }

    public void openKakaoLink(KakaoLinkData kakaoLinkData) throws IllegalArgumentException {
        String post = kakaoLinkData.getPost();
        String appId = kakaoLinkData.getAppId();
        String appVer = kakaoLinkData.getAppVer();
        String appName = kakaoLinkData.getAppName();
        String encoding = kakaoLinkData.getEncoding();
        Map<String, Object> urlInfoAndroid = kakaoLinkData.getUrlInfoAndroid();

        // Blank means null or whitespace only, as tested by isEmptyString; the exception carries
        // no message.
        if (isEmptyString(post) || isEmptyString(appId) || isEmptyString(appVer) || isEmptyString(appName) || isEmptyString(encoding)) {
            throw new IllegalArgumentException();
        }

        try {
            // Charset.forName throws an IllegalArgumentException subtype for an unknown or illegal
            // name, which the UnsupportedEncodingException handler below does not catch.
            if (kakaoLinkCharset.equals(Charset.forName(encoding))) {
                post = new String(post.getBytes(encoding), kakaoLinkEncoding);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        params = getBaseKakaoLinkUrl(linkUrlBaseString);
        appendParam("post", post);
        appendParam("appid", appId);
        appendParam("appver", appVer);
        appendParam("apiver", kakaoLinkApiVersion);
        appendParam("appname", appName);
        appendUrlInfo(urlInfoAndroid);

        openKakaoLink(context, params);
    }

    private boolean isEmptyString(String str) {
        return str == null || str.trim().length() == 0;
    }

    private String getBaseKakaoLinkUrl(String kakaoUrl) {
        return kakaoUrl + "?";
    }

    /**
     * URLEncoder turns spaces into '+' and reserved characters into %XX, so "a&b" becomes "a%26b"
     * and cannot split the query. A null value makes encode throw NullPointerException, which
     * openKakaoLink's blank check rules out for its own fields.
     */
    private void appendParam(String key, String value) {
        try {
            value = URLEncoder.encode(value, kakaoLinkEncoding);
            params += key + "=" + value + "&";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * urlinfo must not be null, since its keySet is read directly. Each entry becomes a JSON
     * field, except imageurl, whose String[] becomes a JSON array. The object is then
     * percent-encoded as one value, e.g. {"imageurl":["x"]} becomes
     * %7B%22imageurl%22%3A%5B%22x%22%5D%7D.
     */
    private void appendUrlInfo(Map<String, Object> urlinfo) {
        params += "urlinfo=";
        JSONObject urlinfoJson = new JSONObject();
        try {
            for (String key : urlinfo.keySet()) {
                if ("imageurl".equals(key)) {
                    urlinfoJson.put(key, getImageUrl(urlinfo.get(key)));
                } else {
                    urlinfoJson.put(key, urlinfo.get(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            String encodeParams = URLEncoder.encode(urlinfoJson.toString(), kakaoLinkEncoding);
            params += encodeParams;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private JSONArray getImageUrl(Object object) {
        JSONArray imageUrlArray = new JSONArray();
        // Throws ClassCastException if imageurl holds anything but a String array.
        String[] imageUrls = (String[]) object;
        for (int i = 0; i < imageUrls.length; i++) {
            imageUrlArray.put(imageUrls[i]);
        }
        return imageUrlArray;
    }

    public boolean isAvailableIntent() {
        return isAvailableIntent(context, linkUrlBaseString);
    }

    public void goToPlayStore() {
        goToPlayStore(context, playStoreHost);
    }

    public static void sendKakaoTalkMessage(Context context, String title, String thumbImageUrl, String shareUrl) {
        sendKakaoTalkMessage(context, title, thumbImageUrl, shareUrl, null);
    }

    public static void sendKakaoTalkMessage(Context context, String title, String thumbImageUrl, String shareUrl, String webText) {
        sendKakaoTalkMessageV2(context, title, thumbImageUrl, webText, shareUrl);
    }

    private static void sendKakaoTalkMessageV2(Context context, String title, String thumbImageUrl, String shareUrl, String pid) {
        int thumbImageWidth;
        int thumbImageHeight;
        // One specific share image keeps a 400 by 250 box. Any other URL is rewritten by ImageUtil
        // with the size spec "C400x400", and an empty URL passes through with zero size.
        if (CafeStringUtil.isNotEmpty(thumbImageUrl)) {
            if (thumbImageUrl.equals("http://images.example/appimg/share_list.png")) {
                thumbImageWidth = LINK_THUMB_IMAGE_SIZE;
                thumbImageHeight = 250;
            } else {
                thumbImageUrl = ImageUtil.converterImageSize(thumbImageUrl, "C" + LINK_THUMB_IMAGE_SIZE + "x" + LINK_THUMB_IMAGE_SIZE);
                thumbImageWidth = LINK_THUMB_IMAGE_SIZE;
                thumbImageHeight = LINK_THUMB_IMAGE_SIZE;
            }
        } else {
            thumbImageWidth = 0;
            thumbImageHeight = 0;
        }
        // The image size is left to the share template. The older KakaoLink v2 SDK is gone: the
        // message goes through KakaoShareManager (the current Kakao share SDK), which opens the
        // store when KakaoTalk is missing and shows the failure toast itself.
        KakaoShareManager.share(context, title, thumbImageUrl, parseExecutionParams(pid), shareUrl);
    }

    /**
     * Splits "a=1&b=2" execution params into a map; null or empty gives an empty map.
     */
    private static Map<String, String> parseExecutionParams(String params) {
        // The LinkedHashMap keeps the pairs in input order. Only the first '=' splits a pair and a
        // pair without a key is dropped, so "a=1&b&=x&c=d=e" gives {a=1, c=d=e}; a repeated key
        // keeps its last value.
        Map<String, String> result = new java.util.LinkedHashMap<>();
        if (CafeStringUtil.isEmpty(params)) {
            return result;
        }
        for (String pair : params.split("&")) {
            int index = pair.indexOf('=');
            if (index > 0) {
                result.put(pair.substring(0, index), pair.substring(index + 1));
            }
        }
        return result;
    }

    /**
     * Any failure, such as no activity to handle the intent, is swallowed, so the caller gets no
     * sign that nothing opened; isAvailableIntent can be checked beforehand.
     */
    private static void openKakaoLink(Context context, String link) {
        try {
            Uri uri = Uri.parse(link);
            Intent intent = new Intent(Intent.ACTION_SEND, uri);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    private static boolean isAvailableIntent(Context context, String link) {
        Uri uri = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_SEND, uri);
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which matches
        // how startActivity resolves an implicit intent.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        if (list == null)
            return false;

        return list.size() > 0;
    }

    /**
     * As with openKakaoLink, a missing store app or any other failure is silently ignored.
     */
    private static void goToPlayStore(Context context, String playStoreHost) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreHost));
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

}
