/*
 * Turns a cafe article web link into cafe launch data and an in-app popular scheme.
 * getCafeInitData and getCafeScheme each run PATTERN against the whole uri string on their own. A
 * uri the pattern misses gives empty CafeInitialData or an EmptyScheme rather than an error.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;

/**
 * A web link to an article opened from the popular list (svc=popular): opens the article as a popular one.
 */
public final class PopularSchemeUri implements CafeSchemeLauncher {
    /**
     * Groups 1 and 2 are the optional "s" and "m." prefix; groups 3, 4 and 5 are the cafe code,
     * folder id and article number. find() allows a query after the number, so a path
     * "/abc/XYZ1/42?svc=popular" yields abc, XYZ1, 42.
     */
    public static final Pattern PATTERN = Pattern.compile("http(s)?://(m.)?cafe.daum.net/([A-Za-z0-9.-]+)/([A-Za-z0-9.-]+)/(\\d+)", Pattern.CASE_INSENSITIVE);
    /**
     * The groups are inserted unescaped; their character classes keep out '&', '=' and '?', so the
     * query stays well formed, as in grpcode=abc&fldid=XYZ1&dataid=42.
     */
    public static final String schemeFormat = "daumcafe://popular?grpcode=%s&fldid=%s&dataid=%s";
    public final Uri uri;

    public PopularSchemeUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public CafeInitialData getCafeInitData() {
        Matcher matcher = PATTERN.matcher(uri.toString());
        if (matcher.find()) {
            return new CafeInitialData(CafeFragmentType.ARTICLE_FROM_SCHEME, matcher.group(3), matcher.group(4), matcher.group(5));
        }
        return new CafeInitialData();
    }

    @Override
    public CafeScheme getCafeScheme() {
        Matcher matcher = PATTERN.matcher(uri.toString());
        if (matcher.find()) {
            return CafeScheme.getCafeScheme(Uri.parse(String.format(schemeFormat, matcher.group(3), matcher.group(4), matcher.group(5))));
        }
        return new EmptyScheme();
    }

    @Override
    public boolean matches() {
        // Accepts any uri; one without a matching path still falls through to EmptyScheme.
        return true;
    }

    @Override
    public void startScheme(Context context) {
        // Starts whatever getCafeScheme builds, which matches the pattern again on each call.
        getCafeScheme().startActivityByScheme(context);
    }

    @Override
    public boolean useNewActivity() {
        return true;
    }

}
