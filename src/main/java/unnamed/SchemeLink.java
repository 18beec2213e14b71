/*
 * Turns a cafe article web URL into an in-app launch. PATTERN captures two path segments as groups
 * 3 and 4 and a digit run as group 5. getCafeScheme rewrites these groups into the
 * favourite-article scheme string, and getCafeInitData packs them into initial data for an article
 * opened from a scheme. matches always reports true, and a new activity is always used.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SchemeLink implements CafeSchemeLauncher {
    public static final String schemeFormat = "daumcafe://cafefavoritearticle?grpcode=%s&fldid=%s&dataid=%s";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Example: a path ending in /abc/def/123 gives group 3 as abc, group 4 as def and group 5 as
     * 123.
     */
    public static final Pattern PATTERN = Pattern.compile(
            "http(s)?://(m.)?cafe.daum.net/([A-Za-z0-9.-]+)/([A-Za-z0-9.-]+)/(\\d+)", Pattern.CASE_INSENSITIVE);

    public final Uri uri;

    public SchemeLink(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean useNewActivity() {
        return true;
    }

    @Override
    public boolean matches() {
        return true;
    }

    @Override
    public CafeScheme getCafeScheme() {
        EmptyScheme empty = new EmptyScheme();
        String host = this.uri.toString();
        Matcher m = PATTERN.matcher(host);
        // find accepts the pattern anywhere in the text, so anything before the match or after the
        // digits is ignored.
        if (m.find()) {
            String gId = m.group(3);
            String bId = m.group(4);
            String dId = m.group(5);
            String schemeStr = String.format(schemeFormat, gId, bId, dId);
            return CafeScheme.getCafeScheme(Uri.parse(schemeStr));
        }
        // With no match, an EmptyScheme is returned rather than null, so startScheme can still
        // call startActivityByScheme on the result.
        return empty;
    }

    @Override
    public CafeInitialData getCafeInitData() {
        String host = this.uri.toString();
        Matcher m = PATTERN.matcher(host);
        if (m.find()) {
            String gCode = m.group(3);
            String bId = m.group(4);
            String id = m.group(5);
            return new CafeInitialData(CafeFragmentType.ARTICLE_FROM_SCHEME, gCode, bId, id);
        }
        // With no match, default-constructed initial data is returned rather than null.
        return new CafeInitialData();
    }

    @Override
    public void startScheme(Context context) {
        // The URI is matched again on every call; no earlier result is cached.
        this.getCafeScheme().startActivityByScheme(context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
