/*
 * Static string helpers for the app's UI and content handling. One group measures and truncates
 * text by display width, counting ASCII as one unit and anything else as two; a variant also
 * counts A–Z as two. Another group fills "{#}" placeholders into HTML turned into Spanned text,
 * scrubs or rewrites HTML tags and attributes, and recognises URL, video and store links. The
 * EditText limiters combine getLength, cutStringWithoutDot and getTemplateMessage to truncate
 * input and warn the user. The class keeps no mutable static state; the one stateful piece is the
 * nested replacer, whose position advances with each regex match.
 */
package net.daum.android.cafe.util;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.popular.model.PopularCategory;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.article.ArticleMeta;

public class CafeStringUtil {

    public static final String EMPTY_STRING = "";

    public static final String ORIGINAL = "original";
    public static final String TEMP_WRITE = "f0e7912a5b8eea2a7f733b40027dc883";
    public static final String BODY_END_TAG = "</body>";
    /**
     * Filled in order with group code, folder id and data id by both makeBookmarkUrl overloads.
     */
    private static final String CAFE_URL_FORMAT = "http://cafe.daum.net/%s/%s/%s";
    /**
     * Group 2 captures the embed tag's src value without quotes; matchAndReplaceAllForEmbed
     * decides per tag from that value.
     */
    public static final Pattern PATTERN_EMBED = Pattern.compile("<embed[^>]*(src)=[\"']?([^>\"']+)[\"']?[^>]*>", Pattern.CASE_INSENSITIVE);
    
    // 정규식 패턴을 멤버변수로 가져 성능을 높인다.
    private static final Pattern HTML_TAG_PATTERN = Pattern.compile("<(/)?([a-zA-Z0-9]*)(\\s[a-zA-Z0-9]*=[^>]*)?(\\s)*(/)?>");
    /**
     * Group 1 is an attribute name and group 2 its value with surrounding quotes stripped;
     * removeBlankTarget scans each matched tag with it.
     */
    private static final Pattern HTML_ATTRIBUTE_PATTERN = Pattern.compile("([a-zA-Z0-9]*)\\s?=\\s?[\"']?([^\\s>\"']*)[\"']?");
    /**
     * Group 2 is the video key: whatever follows the first path segment after the host, e.g. path
     * /embed/abc123 yields abc123.
     */
    private static final Pattern PATTERN_YOUTUBE_MOVIEKEY = Pattern.compile("http(s)?://www\\.youtube\\.com/\\w+/(\\w+\\S+\\w+|\\w+)", Pattern.CASE_INSENSITIVE);
    /**
     * Matches a whole anchor element whose href starts with the attachment-list marker that
     * isAddFilePattern also checks.
     */
    private static final Pattern PATTERN_ATTACH_TAG = Pattern.compile("<a href=[\\\"']show-attach-list:#[\\\"']?([^>\"']+)[\"']?[^>]*>.*?</a>", Pattern.CASE_INSENSITIVE);
    private static final String REGEX_ILLEGAL_NICKNAME = ".*[\\\"'<>]+.*";
    /**
     * Any character outside letters, digits, '.' and '-' counts as not accepted.
     */
    private static final Pattern NOT_ACCEPT_URL_PATTERN = Pattern.compile("[^A-Za-z0-9.-]");
    private static final Pattern PATTERN_SEARCH_ARTICLE = Pattern.compile("http://cafe.daum.net/_c21_/bbs_search_read?([A-Za-z0-9.-]+)", Pattern.CASE_INSENSITIVE);
    private static final String NONE_BREAKABLE_SPACE = "\u00a0";

    private static Pattern BETWEEN_HTML_TAG = Pattern.compile("[^<>]+(?=[<])", Pattern.CASE_INSENSITIVE);
    /**
     * Group 2 is the vid parameter value taken from a tvpot clip redirect URL.
     */
    private static Pattern PATTERN_TVPOT_MOVIE = Pattern.compile("http://m.tvpot.daum.net/clip/Redirect.tv[^>]*(vid=[\\\\\\\"']?([^>\\\\\\\"']+)[\\\\\\\"']?)", Pattern.CASE_INSENSITIVE);
    
    /**
     * Kept as float so the divisions in the size formatters give fractions, not truncated
     * integers.
     */
    private static final float ONE_KILO_BYTE = 1024;
	private static final float ONE_MEGA_BYTE = ONE_KILO_BYTE * 1024;

    
    /**
     * Every ASCII space becomes U+00A0, which text layout will not break a line on; null yields an
     * empty string.
     */
    public static String replaceSpaceToNoBlockSpace(String str) {
        return (str == null ? "" : str).replaceAll(" ", NONE_BREAKABLE_SPACE);
    }

    /**
     * The ideographic space U+3000 is converted before trim because trim only strips characters up
     * to U+0020, so leading or trailing full-width spaces would otherwise survive.
     */
    public static String replaceFullSpaceToHalfSpace(String str) {
        return str != null ? str.replaceAll("\u3000", " ").trim() : "";
    }

    /**
     * Truncates to maxWidth units (ASCII 1, others 2), leaving room for a two-dot suffix. mark is
     * the last end index that still leaves two units free. E.g. "abcdefgh" with maxWidth 6: mark
     * reaches 4 and the width passes 6 at index 6, giving "abcd..". A string that fits is returned
     * unchanged.
     */
    public static String cutString(String strParam, int maxWidth) {

        if (strParam == null)
            return null;

        String str = strParam;
        int width;
        int index;
        int mark;
        mark = -1;
        for (index = width = 0; index < str.length(); ++index) {

            char ch = str.charAt(index);

            if (ch <= 0x7F) {
                width++;
            } else {
                width += 2;
            }
            // mark only advances while two more units would still fit, so the ".." added below
            // never pushes the result past maxWidth.
            if ((width + 2) <= maxWidth) {
                mark = index + 1;
            }
            if (width > maxWidth) {
                index--;
                break;
            }
        }

        if (index < str.length()) {
            // No prefix left room for the dots, so the cut is made without them. E.g. "가나다" with
            // maxWidth 2 overflows at index 1, index steps back to 0 then up to 1, returning "가".
            if (mark < 0) {
                index++;
                return str.substring(0, index);
            } else {
                return str.substring(0, mark) + "..";
            }
        }

        return str;
    }

    /**
     * Same width counting as cutString but with no suffix. The loop stops at the first character
     * that pushes the width past maxWidth and cuts before it. E.g. "abc가나" with maxWidth 5 gives
     * "abc가" (width 5).
     */
    public static String cutStringWithoutDot(String strParam, int maxWidth) {

        if (strParam == null)
            return null;

        String str = strParam;
        int width;
        int index = 0;
        width = 0;

        for (index = 0; index < str.length(); ++index) {

            char ch = str.charAt(index);

            if (ch <= 0x7F) {
                width++;
            } else {
                width += 2;
            }

            if (width > maxWidth) {
                break;
            }
        }

        if (index < str.length()) {
            return str.substring(0, index);
        }

        return str;
    }

    /**
     * Splits maxWidth into equal head and tail budgets one unit below half each. E.g. maxWidth 10
     * gives 4 and 4, with "..." placed between them.
     */
    public static String cutStringWithMiddleEllipse(String strParam, int maxWidth) {

        if (strParam == null) {
            return null;
        }

        int subLength = (maxWidth / 2) - 1;
        return cutStringWithMiddleCustomEllipse(strParam, subLength, subLength);
    }

    public static String cutStringWithMiddleCustomEllipse(String strParam, int headWidth, int tailWidth) {
        // Width here counts uppercase A–Z as two units, matching the two cutters used below; a
        // string within head plus tail is returned whole.
        if (getLengthUpperCase2Byte(strParam) <= headWidth + tailWidth) {
            return strParam;
        }
        return cutStringUpperCase2Byte(strParam, headWidth) + "..." + cutStringUpperCase2ByteBackOrder(strParam, tailWidth);
    }

    /**
     * Walks back from the last character, adding 1 for ASCII other than A–Z and 2 otherwise. It
     * stops at the character whose width pushes the total past maxWidth, and the result starts at
     * that index. The loop never examines index 0, so when nothing overflows the whole string is
     * returned; strings shorter than two characters are returned as is.
     */
    private static String cutStringUpperCase2ByteBackOrder(String strParam, int maxWidth) {

        if (strParam.length() < 2) {
            return strParam;
        }

        int index;
        int size;
        int width;

        size = strParam.length();
        for (width = 0, index = size - 1; index > 0;) {

            char ch = strParam.charAt(index);
            if (ch <= 0x7F && !(ch >= 'A' && ch <= 'Z')) {
                width++;
            } else {
                width += 2;
            }
            if (width > maxWidth)
                break;
            index--;
        }

        return strParam.substring(index, size);
    }

    /**
     * Works like cutString, but uppercase A–Z also count two units and a truncated result gets a
     * single "…" character instead of two dots. A null input gives an empty string, not null.
     */
    public static String cutStringUpperCase2Byte(String strParam, int maxWidth) {

        if (strParam == null)
            return "";

        String str = strParam;
        int width;
        int index;
        int mark;

        mark = -1;
        for (index = width = 0; index < str.length(); ++index) {

            char ch = str.charAt(index);
            if (ch <= 0x7F && !(ch >= 'A' && ch <= 'Z')) {
                width++;
            } else {
                width += 2;
            }
            if ((width + 2) <= maxWidth) {
                mark = index + 1;
            }
            if (width > maxWidth) {
                index--;
                break;
            }
        }

        if (index < str.length()) {
            if (mark < 0) {
                index++;
                return str.substring(0, index);
            } else {
                return str.substring(0, mark) + "\u2026";
            }
        }

        return str;
    }

    /**
     * Total width with ASCII other than A–Z as 1 and everything else as 2, e.g. "Ab가" is 2+1+2 =
     * 5; null is 0.
     */
    public static int getLengthUpperCase2Byte(String strParam) {

        if (strParam == null)
            return 0;

        String str = strParam;
        int width;
        int index;

        for (index = width = 0; index < str.length(); ++index) {
            Character ch = str.charAt(index);
            if (ch <= 0x7F && !(ch >= 'A' && ch <= 'Z')) {
                ++width;
            } else {
                width += 2;
            }
        }

        return width;
    }

    /**
     * Total width with any ASCII as 1 and anything else as 2, e.g. "ab가" is 4. The EditText
     * limiters compare this against their limit.
     */
    public static int getLength(String strParam) {

        if (strParam == null)
            return 0;

        String str = strParam;
        int width;
        int index;

        for (index = width = 0; index < str.length(); ++index) {
            Character ch = str.charAt(index);
            if (ch <= 0x7F) {
                ++width;
            } else {
                width += 2;
            }
        }

        return width;
    }

    public static Spanned getTemplateMessage(Context context, int resId, String... tags) {
        return getTemplateMessage(context.getResources().getString(resId), tags);
    }

    public static Spanned getTemplateMessage(Context context, String format, String... tags) {
        return getTemplateMessage(format, tags);
    }

    /**
     * Splits on "{#}" and appends the i-th tag after the i-th piece. E.g. "Hi {#}, you have {#}
     * new" with tags "A","3" becomes "Hi A, you have 3 new". Missing tags become empty and are
     * logged. The joined text is parsed as HTML, so markup in the format or tags becomes spans.
     */
    public static Spanned getTemplateMessage(String format, String... tags) {
        String[] array = format.split("\\{#\\}");
        StringBuffer buffer = new StringBuffer();

        int len = array.length;

        int last = 0;
        for (int i = 0; i < len; i++) {

            buffer.append(array[i]);

            if (i < len - 1) {
                String item = "";
                if (i < tags.length) {
                    item = tags[i];
                } else {
                    Logger.e("errorExpr : %s", format);
                }

                buffer.append(item);
            }
            last = i;
        }
        // String.split drops trailing empty strings, so a trailing placeholder produces no piece
        // in the loop above. E.g. "Total {#}" splits to one piece, and the tag is appended here
        // using last, which is 0.
        if (format.endsWith("\\{#\\}".replace("\\", ""))) {
        	
        	if(last < tags.length){
        		buffer.append(tags[last]);        		
        	}else{
                Logger.e("errorExpr : %s", format);        		
        	}
        }

        return Html.fromHtml(buffer.toString());
    }

    public static final String removeHtmlTags(final String body) {
        // E.g. "<b>hi</b>" becomes "hi"; only tags whose names are letters or digits are matched.
        return matchAndReplaceAll(body, HTML_TAG_PATTERN, "");
    }

    /**
     * The replacer goes through Matcher.replaceAll, so '$' and '\' in it are treated as group
     * references and escapes. Null or empty input, and input with no match, come back unchanged.
     */
    public static String matchAndReplaceAll(String body, Pattern pattern, String replacer) {
        if (body != null && body != "") {
            Matcher m = pattern.matcher(body);

            if (m.find()) {
                return m.replaceAll(replacer);
            } else {
                return body;
            }

        } else {
            return body;
        }
    }

    public static String getJsonStringObject(String body) {
        if (body == null) return "";

        // The greedy, DOTALL match spans from the first '{' to the last '}' across lines. E.g. a
        // callback wrapper like cb({"a":1}); yields {"a":1}; no brace pair yields an empty string.
        Pattern p = Pattern.compile("\\{.*\\}", Pattern.DOTALL);
        Matcher m = p.matcher(body);
        if (m.find()) {
            return m.group();
        } else {
            return "";
        }
    }

    public static String getJsonStringArray(String body) {

        if (body == null) return "";

        // Takes the span from the first '[' to the last ']', turns single quotes into double
        // quotes and wraps the result under the key "list". E.g. ['x'] becomes { "list" : ["x"]}.
        Pattern p = Pattern.compile("\\[.*\\]", Pattern.DOTALL);
        Matcher m = p.matcher(body);
        if (m.find()) {
            String g = m.group();
            g = g.replaceAll("'", "\"");
            return "{ \"list\" : " + g + "}";
        } else {
            return "";
        }
    }

    /**
     * Keeps only WEB_URL matches that also pass the scheme check in isUrlPattern, in the order
     * they occur in content.
     */
    public static ArrayList<String> getUrls(String content) {
        ArrayList<String> locations = new ArrayList<String>();
        Matcher m = CafePatterns.WEB_URL.matcher(content);
        while (m.find()) {
            if (isUrlPattern(m.group())) {
                locations.add(m.group());
            }
        }
        return locations;
    }

    /**
     * Both checks must pass: FileUtils must accept the scheme as http, and WEB_URL must find a
     * match somewhere in the string.
     */
    public static boolean isUrlPattern(String url) {
        if (!FileUtils.isHttpScheme(url)) {
            return false;
        }
        if (CafePatterns.WEB_URL.matcher(url).find()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isAddFilePattern(String url) {

        if (url == null) {
            return false;
        }

        if (url.startsWith("show-attach-list:#")) {
            return true;
        }

        return false;
    }

    /**
     * True for the market scheme and for the store's web host over http or https; null is false.
     */
    public static boolean isMarketPattern(String url) {

        if (url == null) {
            return false;
        }

        if (url.startsWith("market://")) {
            return true;
        }

        if (url.startsWith("http://play.google.com/")) {
            return true;
        }

        if (url.startsWith("https://play.google.com/")) {
            return true;
        }

        return false;
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * Doubles each single quote, the SQL rule for quotes inside a string literal, e.g. it's
     * becomes it''s. Null and whitespace-only input are returned untouched.
     */
    public static String escapeSingleQuoteForSQLLite(String org) {

        if (org == null || org.trim().equals("")) {
            return org;
        }

        return org.replace("'", "''");
    }

    /**
     * Reverses escapeSingleQuoteForSQLLite by collapsing each doubled quote back to one.
     */
    public static String unescapeSingleQuoteForSQLLite(String org) {

        if (org == null || org.trim().equals("")) {
            return org;
        }

        return org.replace("''", "'");
    }

    /**
     * 한글을 2바이트로 처리하여 문자열을 길이를 구함
     */
    public static int lengthByKorean2Bytes(String strParam) {

        if (strParam == null)
            return 0;

        String str = strParam;
        int width = 0;

        for (int i = 0; i < str.length(); i++) {
            Character ch = str.charAt(i);
            if (ch <= 0x7F) {
                ++width;
            } else {
                width += 2;
            }
        }
        return width;
    }

    /**
     * Converts the two-unit width to characters, rounding up. E.g. "ab가" has width 4 and gives 2;
     * "a가" has width 3 and also gives 2.
     */
    public static int lengthBaseKorean(String strParam) {

        int originNickNameLen = CafeStringUtil.lengthByKorean2Bytes(strParam);

        if (originNickNameLen % 2 == 0) {
            return originNickNameLen / 2;
        } else {
            return (originNickNameLen / 2) + 1;
        }

    }

    /**
     * True when the width is under 4 units. E.g. "가" (2) and "abc" (3) are too short, while "가나"
     * (4) passes.
     */
    public static boolean isNotVailidNicknameLength(String nickName) {

        if (lengthByKorean2Bytes(nickName) < 4) {
            return true;
        }
        return false;
    }

    /**
     * Rejects a backslash, checked separately, and any double quote, single quote, '<' or '>'
     * caught by the regex. nickName must not be null.
     */
    public static boolean isIllegalCharacterContainedNickname(String nickName) {

        if (nickName.contains("\\")) {
            return true;
        }

        if (nickName.matches(REGEX_ILLEGAL_NICKNAME)) {
            return true;
        }

        return false;
    }

    public static Map<String, String> getValueFromQueryString(String queryString) {

        Map<String, String> queryMap = new HashMap<String, String>();

        try {
            // The string is split on '&' and '=' first, and each key and value is decoded after.
            String[] keyValues = queryString.split("&");
            for (int i = 0; i < keyValues.length; i++) {
                String[] keyAndValue = keyValues[i].split("=");

                if (keyAndValue.length > 1) {
                    // Later pairs with the same decoded key overwrite earlier ones in the map. '+'
                    // is rewritten to %20 so it decodes to a space; a pair with no value after '='
                    // has one part and is skipped.
                    queryMap.put(URLDecoder.decode(keyAndValue[0].replaceAll("\\+", "%20"), "utf-8"),
                            URLDecoder.decode(keyAndValue[1].replaceAll("\\+", "%20"), "utf-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
        }

        return queryMap;
    }

    public static boolean isYoutubePattern(final String url) {

        if (url == null) {
            return false;
        }

        if (PATTERN_YOUTUBE_MOVIEKEY.matcher(url).find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns null when no key can be found; action must not be null.
     */
    public static String getYoutubeVideoId(String action) {
        String movieKey = null;
        Matcher m = PATTERN_YOUTUBE_MOVIEKEY.matcher(action);
        if (m.find()) {
            movieKey = m.group(2);
        }
        return movieKey;
    }

    /**
     * Without a thumbnail key the image URL is used directly; with one, that image URL is passed
     * as the fname parameter of the thumbnail service URL.
     */
    public static String getYouTubeThumbUrl(final String movieKey, final String thumbnailKey) {
        if (isEmpty(thumbnailKey)) {
            return "http://img.youtube.com/vi/" + movieKey + "/hqdefault.jpg";
        } else {
            return "http://m1.daumcdn.net/thumb/" + thumbnailKey + "/?fname=http://img.youtube.com/vi/" + movieKey + "/hqdefault.jpg";
        }
    }

    public static boolean isTvPotPattern(final String url) {

        if (url == null) {
            return false;
        }

        if (PATTERN_TVPOT_MOVIE.matcher(url).find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the captured vid value, or null for a null or non-matching url.
     */
    public static String getTvPotVideoKey(final String url) {

        if (url == null) {
            return null;
        }

        Matcher m = PATTERN_TVPOT_MOVIE.matcher(url);
        if (m.find()) {
            return m.group(2);
        }

        return null;
    }

    /**
     * Same wrapping rule as getYouTubeThumbUrl, applied to the tvpot thumbnail URL built from
     * movieKey.
     */
    public static String getTvPotThumbUrl(String movieKey, final String thumbnailKey) {
        if (isEmpty(thumbnailKey)) {
            return "http://flvs.daum.net/viewer/MovieThumb.do?vid=" + movieKey;
        } else {
            return "http://m1.daumcdn.net/thumb/" + thumbnailKey + "/?fname=http://flvs.daum.net/viewer/MovieThumb.do?vid=" + movieKey;
        }
    }

    /**
     * "%,d" inserts the default locale's grouping separator, e.g. 1234567 becomes "1,234,567"
     * under an English locale.
     */
    public static String separateLargeNumberByComma(int value) {
        Formatter formatter = new Formatter().format("%,d", value);
        String result = formatter.toString();
        formatter.close();

        return result;
    }

    public static String separateLargeNumberByComma(long value) {
        Formatter formatter = new Formatter().format("%,d", value);
        String result = formatter.toString();
        formatter.close();

        return result;
    }

    /**
     * Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is turned into an
     * empty string here; decoded bytes are read as UTF-8.
     */
    public static String convertBase64ToString(String base64) {

        try {
            byte[] decoded = Base64.decode(base64.getBytes(), Base64.DEFAULT);
            return new String(decoded, "UTF-8");
        } catch (IllegalArgumentException e) {
            return "";
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Base64.DEFAULT wraps output lines, so the newlines are stripped to produce one continuous
     * string. The input is encoded with the platform default charset.
     */
    public static String convertStringToBase64(final String content) {
        return Base64.encodeToString(content.getBytes(), Base64.DEFAULT).replace("\n", "");
    }

    /**
     * The cheap case-insensitive substring check skips the regex pass for HTML that cannot contain
     * an embed tag.
     */
    public static String replaceEmbedTag(String html) {

        if (isEmpty(html)) {
            return html;
        }

        if (!containsIgnoreCase(html, "embed")) {
            return html;
        }

        return matchAndReplaceAllForEmbed(html, PATTERN_EMBED);
    }

    /**
     * Slides a case-insensitive regionMatches over every start position. When what is longer than
     * src, max is negative and the loop does not run, so the result is false.
     */
    private static boolean containsIgnoreCase(String src, String what) {
        final int length = what.length();
        final int max = src.length() - length;

        for (int i = 0; i <= max; i++) {
            if (src.regionMatches(true, i, what, 0, length))
                return true;
        }

        return false;
    }

    /**
     * Each embed tag whose src passes isUrlPattern is replaced by a notice box saying flash
     * playback is unsupported; every other embed tag is removed. String.replace swaps all
     * identical copies of a tag at once, while the matcher keeps scanning the original text.
     */
    public static String matchAndReplaceAllForEmbed(String body, Pattern pattern) {
        String html = "<div class=\"msgBox\"><div style=\"overflow:hidden;padding:14.66px 16px\"><div style=\"float:left;margin-right:12px\"><img src=\"http://m1.daumcdn.net/cafeimg/mobile/app/swf_errorimg.png\" height=\"50\" width=\"64\" alt=\"에러 이미지\"></div><div style=\"overflow:hidden;text-align:left\"><span style=\"color: #666;font-size: 13px;line-height:17px\"> 해당 OS에서는 플래시파일 재생을 지원하지 않습니다.</span></div></div></div>";

        if (body != null && body != "") {
            Matcher m = pattern.matcher(body);

            while (m.find()) {
                if (isUrlPattern(m.group(2))) {
                    body = body.replace(m.group(0), html);
                } else {
                    body = body.replace(m.group(0), "");
                }
            }

            // Closing tags are removed in a separate step; this is case-sensitive and only the
            // lowercase form is matched.
            body = body.replace("</embed>", "");

            return body;

        } else {
            return body;
        }
    }

	/*
     * 첨부파일 태그 감추기
	 */

    public static String removeAttachTag(String content) {

        // Only the first matched attachment anchor is looked up, but replace removes every
        // identical copy of that exact text. content must not be null.
        Matcher m = PATTERN_ATTACH_TAG.matcher(content);

        if (m.find()) {
            return content.replace(m.group(0), "");
        } else {
            return content;
        }
    }

    public static String removeAdam(String content) {
        return content.replace("<script type=\"text/javascript\" src=\"http://m1.daumcdn.net/adtc/js/mobilead.js\"></script>", "");
    }

    /**
     * True for the listed image hosts, decoration and map images, and the same error image that
     * matchAndReplaceAllForEmbed inserts, so that placeholder is kept out of image lists.
     */
    public static boolean isNotShowingImageContent(String src) {

    	if(src.startsWith("http://i1.daumcdn.net/")) {
    		return true;
    	}
    	
        if (src.contains("i1.daumcdn.net/deco")) {
            return true;
        }

        if (src.startsWith("http://mobilemap.daum.net/")) {
            return true;
        }

        if (src.startsWith("http://map2.daum.net/")) {
            return true;
        }

        if (src.equals("http://m1.daumcdn.net/cafeimg/mobile/app/swf_errorimg.png")) {
            return true;
        }

        if (src.startsWith("http://mk.kakaocdn.net/")) {
			return true;
		}
        
        return false;
    }

    /**
     * Always returns a new list, empty for null or empty input; the input list is not changed.
     */
    public static List<String> filterNotShowingImageContent(List<String> imageList) {
        List<String> result = new ArrayList<String>();
        if (imageList == null || imageList.size() == 0) {
            return result;
        }

        for (String src : imageList) {
            if (!isNotShowingImageContent(src)) {
                result.add(src);
            }
        }
        return result;
    }

    /**
     * Only warns and recolours; the text itself is never shortened. The watcher's before field
     * holds the previous length, so the toast fires only when the length crosses from at most max
     * to above max. E.g. with max 10, the 11th character shows a toast and the 12th does not;
     * deleting back to 10 and typing again shows it again.
     */
    public static void setLimitEditTextByLength(final EditText editText, final int max) {

        editText.addTextChangedListener(new TextWatcher() {
            public int before = 0;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                final Context context = editText.getContext();
                if (context == null) {
                    return;
                }
                final int length = s.length();

                if (this.before <= max && length > max) {
                    Toast.makeText(context, getTemplateMessage(context, R.string.common_text_limit_over, String.valueOf(max)), Toast.LENGTH_SHORT).show();
                }

                // The colour is reset on every change, so it returns to the normal text colour as
                // soon as length is back within max.
                editText.setTextColor(context.getResources().getColor(length > max ? R.color.point_color : R.color.text_main));

                this.before = length;
            }
        });
    }

    public static boolean limitEditTextByByteLength(EditText editText, int limit) {
        return limitEditTextByByteLength(editText, limit, R.string.common_text_limit_over);
    }

    public static boolean limitEditTextByByteLengthForWriteTitle(EditText editText, int limit) {
        return limitEditTextByByteLength(editText, limit, R.string.WriteFragment_alert_max_title_length);
    }

    /**
     * Width is measured with getLength, so the limit is in units where non-ASCII counts two.
     * Overflowing text is cut with cutStringWithoutDot and the cursor moves to the end. The toast
     * shows limit / 2, the limit in two-unit characters, e.g. 40 shows "20". Returns true only
     * when text was cut.
     */
    public static boolean limitEditTextByByteLength(EditText editText, int limit, int message) {

        if (editText == null) return false;

        String content = editText.getEditableText().toString();

        boolean overflow = false;

        if (getLength(content) > limit) {
            editText.setText(cutStringWithoutDot(content, limit));
            editText.setSelection(editText.length());
            overflow = true;

            Context context = editText.getContext();
            if (context != null) {
                Toast.makeText(context, getTemplateMessage(context, message, Integer.toString(limit / 2)), Toast.LENGTH_SHORT).show();
            }
        }

        return overflow;
    }

    /**
     * Truncates like limitEditTextByByteLength but shows no toast. The current width is written
     * into hintEditText on every call, overflow or not; e.g. "ab가" shows "4".
     */
    public static boolean limitByteLength(EditText editText, TextView hintEditText, int limit) {

        if (editText == null) return false;

        String content = editText.getEditableText().toString();

        boolean overflow = false;

        if (getLength(content) > limit) {
            editText.setText(cutStringWithoutDot(content, limit));
            editText.setSelection(editText.length());
            overflow = true;
        }
        hintEditText.setText(String.valueOf(getLength(editText.getEditableText().toString())));
        return overflow;
    }

    /**
     * Same as the int-resource overload, but message is a literal template string and nothing is
     * returned.
     */
    public static void limitEditTextByByteLength(EditText editText, int limit, String message) {

        if (editText == null) return;

        String content = editText.getEditableText().toString();

        if (getLength(content) > limit) {
            editText.setText(cutStringWithoutDot(content, limit));
            editText.setSelection(editText.length());

            Context context = editText.getContext();
            if (context != null) {
                Toast.makeText(context, getTemplateMessage(context, message, Integer.toString(limit / 2)), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static boolean isTxAttachmentButton(String url) {

        if (url.contains("xxjavascript:")) {
            return true;
        }
        return false;
    }

    /**
     * The outer matcher runs over the original html, while every target="_blank" attribute found
     * is removed from the working copy. E.g. <a href="x" target="_blank"> becomes <a href="x" >.
     * Attribute names and values are compared case-insensitively.
     */
    public static String removeBlankTarget(String html) {

        Matcher m = HTML_TAG_PATTERN.matcher(html);
        while (m.find()) {
            Pattern p1 = HTML_ATTRIBUTE_PATTERN;
            Matcher m1 = p1.matcher(m.group()); // get an iterator

            while (m1.find()) {
                if (m1.group(1) != null && m1.group(1).equalsIgnoreCase("target")) {
                    if (m1.group(2) != null && m1.group(2).equalsIgnoreCase("_blank")) {
                        html = html.replace(m1.group(), "");
                    }
                }
            }
        }
        return html;
    }

    /**
     * Above 1 MiB (1048576 bytes) the value is shown in MB, otherwise in KB, with one decimal.
     * E.g. 1536 gives "1.5KB", 1048576 gives "1024.0KB" and 3145728 gives "3.0MB".
     */
    public static String convertByteLongToSimpleText(long volume) {
        if (volume > ONE_MEGA_BYTE) {
            return convertByteToMega(volume);
        } else {
            return convertByteToKilo(volume);
        }
    }

    private static String convertByteToKilo(long volume) {
        return String.format("%.1fKB", volume / ONE_KILO_BYTE);
    }

    private static String convertByteToMega(long volume) {
        return String.format("%.1fMB", volume / ONE_MEGA_BYTE);
    }

    /**
     * Opaque URIs such as mailto: throw, and a URI without a query gives an empty set. Each
     * segment between '&' contributes its text up to the first '=' in that segment, decoded. The
     * LinkedHashSet keeps first-seen order and drops repeats, e.g. a=1&b&a=2 gives {a, b}. The
     * returned set is read-only.
     */
    public static Set<String> getQueryParameterNames(Uri uri) {
        if (uri == null) throw new InvalidParameterException("Can't get parameter from a null Uri");

        if (uri.isOpaque()) {
            throw new UnsupportedOperationException("This isn't a hierarchical URI.");
        }

        String query = uri.getEncodedQuery();
        if (query == null) {
            return Collections.emptySet();
        }

        Set<String> names = new LinkedHashSet<String>();
        int start = 0;
        do {
            int next = query.indexOf('&', start);
            int end = (next == -1) ? query.length() : next;

            int separator = query.indexOf('=', start);
            // An '=' found past this segment's end belongs to a later pair, so the whole segment
            // is the name.
            if ((separator > end) || (separator == -1)) {
                separator = end;
            }

            String name = query.substring(start, separator);
            names.add(Uri.decode(name));

            // Move start past the next '&'.
            start = end + 1;
        } while (start < query.length());

        return Collections.unmodifiableSet(names);
    }

    /**
     * Each WEB_URL match is wrapped in an anchor whose href and text are both the matched text;
     * appendReplacement and appendTail copy the text between and after matches unchanged.
     */
    public static String convertAllUrlToLink(String body) {

        Matcher m = CafePatterns.WEB_URL.matcher(body);
        StringBuffer sb = new StringBuffer(body.length());

        while (m.find()) {

            String text = m.group();
            m.appendReplacement(sb, String.format("<a href=\"%s\">%s</a>", text, text));
        }
        m.appendTail(sb);

        return sb.toString();
    }

    /**
     * E.g. "my-cafe" is accepted, while "my_cafe" and "my cafe" are not.
     */
    public static boolean hasNotAcceptedCharacter(CharSequence url) {
        return NOT_ACCEPT_URL_PATTERN.matcher(url).find();
    }

    /**
     * Keeps the non-null, non-empty arguments in their given order.
     */
    public static ArrayList<String> createFilter(String... strings) {

        ArrayList<String> filter = new ArrayList<String>();
        for (int i = 0; i < strings.length; i++) {
            String string = strings[i];
            if (isNotEmpty(string)) {
                filter.add(string);
            }
        }
        return filter;

    }

    public static boolean isSearchArticlePattern(String url) {

        if (isEmpty(url)) {
            return false;
        }

        return PATTERN_SEARCH_ARTICLE.matcher(url).find();
    }

    /**
     * Uses "cafeapp" as the svc value.
     */
    public static String createPermalink(Article article) {
        return createPermalink(article, "cafeapp");
    }

    /**
     * Builds host/group code/folder id/data id. The svc parameter is appended only when the
     * article is search-open. An article or cafe info of null gives an empty string.
     */
    public static String createPermalink(final Article article, final String svc) {

        if (article == null || article.getCafeInfo() == null) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("http://m.cafe.daum.net/").append(article.getCafeInfo().getGrpcode()).append("/");
        stringBuilder.append(article.getFldid()).append("/").append(article.getDataid());

        if (article.isSearchOpen()) {
            stringBuilder.append("?svc=").append(svc);
        }

        return stringBuilder.toString();
    }

    /**
     * Appends the category type and id as query parameters to the popular-page URL, with
     * direct=true set.
     */
    public static String createRedirectLink(PopularCategory category) {
        String type = "=" + category.getType();
        return "http://top.cafe.daum.net/_c21_/popular?direct=true" + "&categorytype" + type + "&categoryid=" + category.getId();
    }

    public static CharSequence replace(CharSequence input, Matcher matcher, CharSequence replacement) {
        return CharSequenceReplacer.replace(input, matcher, replacement);
    }

    /**
     * Rebuilds a CharSequence with regex matches replaced, keeping spans. appendPosition marks the
     * source index just past the last match, so each match copies the gap before it and then the
     * replacement. The matcher is consumed, so an instance serves one doReplace call.
     */
    private static class CharSequenceReplacer {
        private final CharSequence source;
        private final CharSequence replacement;
        private final Matcher matcher;
        private final boolean isSpannable;

        private int appendPosition;

        private CharSequenceReplacer(CharSequence source, Matcher matcher, CharSequence replacement) {
            this.source = source;
            this.replacement = replacement;
            this.matcher = matcher;
            this.appendPosition = 0;
            this.isSpannable = replacement instanceof Spannable;
        }

        private CharSequence doReplace() {

            SpannableStringBuilder result = new SpannableStringBuilder();
            while (matcher.find()) {
                appendReplacement(result);
            }
            return appendTail(result);
        }

        private void appendReplacement(SpannableStringBuilder result) {

            result.append(source.subSequence(appendPosition, matcher.start()));
            // A span object can be attached only once per Spannable, and attaching it again would
            // move it. A spannable replacement is therefore deep-copied for every match, so each
            // occurrence keeps its own styling.
            result.append(isSpannable ? copyCharSequenceWithSpans(replacement) : replacement);
            appendPosition = matcher.end();
        }

        /**
         * Must run after the last find so the text after the final match, or the whole source when
         * nothing matched, is appended.
         */
        public SpannableStringBuilder appendTail(SpannableStringBuilder result) {

            result.append(source.subSequence(appendPosition, source.length()));
            return result;
        }

        @SuppressWarnings("deprecation")
        private CharSequence copyCharSequenceWithSpans(CharSequence sequence) {

            // Writing to a Parcel and reading it back from position 0 yields a new CharSequence
            // with new span instances.
            Parcel parcel = Parcel.obtain();
            TextUtils.writeToParcel(sequence, parcel, 0);

            parcel.setDataPosition(0);
            return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        }

        /**
         * Compiles regex on every call; the Matcher overload lets callers reuse a precompiled
         * Pattern.
         */
        public static CharSequence replace(CharSequence input, String regex, CharSequence replacement) {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(input);
            return new CharSequenceReplacer(input, matcher, replacement).doReplace();
        }

        public static CharSequence replace(CharSequence input, Matcher matcher, CharSequence replacement) {
            return new CharSequenceReplacer(input, matcher, replacement).doReplace();
        }
    }

    /**
     * Returns "" when the value, lowercased with spaces removed, spells null. E.g. "NULL" and "nu
     * ll" both give "", while other text is returned unchanged.
     */
    public static String getEmptyStringIfStringNull(String dataValue) {
        return (dataValue.toLowerCase().replaceAll(" ", "").equals("null")) ? "" : dataValue;
    }

    /**
     * Only '<' and '>' are escaped; '&' and quotes pass through, and htmlTextFromLTGT reverses
     * exactly these two entities, e.g. a<b to a&lt;b and back.
     */
    public static String escapeHtmlForOnlyLTGT(CharSequence text) {
        StringBuilder out = new StringBuilder();
        withinStyleForOnlyLTGT(out, text, 0, text.length());
        return out.toString();
    }

    public static String htmlTextFromLTGT(String paramsString) {
        return paramsString.replace("&lt;", "<").replace("&gt;", ">");
    }

    private static void withinStyleForOnlyLTGT(StringBuilder out, CharSequence text, int start, int end) {
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);

            if (c == '<') {
                out.append("&lt;");
            } else if (c == '>') {
                out.append("&gt;");
            } else {
                out.append(c);
            }
        }
    }

    public static String makeBookmarkUrl(Article article) {
        // article must have cafe info; unlike createPermalink there is no null check and no svc
        // parameter.
        return String.format(CAFE_URL_FORMAT, article.getCafeInfo().getGrpcode(), article.getFldid(), article.getDataid());
    }

    public static String makeBookmarkUrl(ArticleMeta article) {
        return String.format(CAFE_URL_FORMAT, article.getGrpcode(), article.getFldid(), article.getDataid());
    }

    /**
     * Strips at most one '*' from the start and one from the end. E.g. "*title*" gives "title",
     * "**x" gives "*x", and "*" gives "".
     */
    public static String makeStringExcludeSpecialCharacter(String title) {
        if (CafeStringUtil.isEmpty(title)) {
            return "";
        }

        String returnTitle = title;
        if (returnTitle.length() > 0 && "*".equals(returnTitle.substring(0, 1))) {
            returnTitle = returnTitle.substring(1);
        }

        if (returnTitle.length() > 0 && "*".equals(returnTitle.substring(returnTitle.length() - 1))) {
            returnTitle = returnTitle.substring(0, returnTitle.length() - 1);
        }

        return returnTitle;
    }

    /**
     * Checks each UTF-16 unit. Any surrogate, meaning any code point outside the Basic
     * Multilingual Plane, returns true, as does any character in the Unicode other-symbol
     * category.
     */
    public static boolean hasEmoji(String str) {
        if (str == null) return false;

        for (int i = 0; i < str.length(); i++) {
            int type = Character.getType(str.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) { return true; }
        }
        return false;
    }

    /**
     * A parse or format failure leaves the times empty, which selects the generic failure message.
     * Building the toast in a SpannableStringBuilder and returning toString drops any styling that
     * came from the template's HTML.
     */
    public static String makeStartEndTimeToast(Context context, NestedCafeException e) {
        SpannableStringBuilder message = new SpannableStringBuilder();
        String startTime = EMPTY_STRING;
        String endTime = EMPTY_STRING;
        try {
            startTime = DateUtil.convertToDateFormatForMeridiem(DateUtil.parseForArticle(e.getNestException().getStartTime()));
            endTime = DateUtil.defaultMobileTime(DateUtil.parseForArticle(e.getNestException().getEndTime()));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (isNotEmpty(startTime) && isNotEmpty(endTime)) {
            message.append(CafeStringUtil.getTemplateMessage(context, R.string.MCAFE_NOTICE_URGENCY_FAVORIE_ACTION_TOAST, startTime, endTime));
        } else {
            String fallbackMessage = context.getResources().getString(R.string.FavoriteActionTemplateForCafe_toast_failed);
            message.append(fallbackMessage);
        }
        return message.toString();
    }

    /**
     * The delimiter goes only between elements, so an empty collection gives "" and one element
     * gives its toString alone.
     */
    public static String join(Collection<?> source, String delim) {
        StringBuilder sb = new StringBuilder();
        Iterator<?> iter = source.iterator();
        if (iter.hasNext()) sb.append(iter.next().toString());
        while (iter.hasNext()) {
            sb.append(delim);
            sb.append(iter.next().toString());
        }
        return sb.toString();
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
