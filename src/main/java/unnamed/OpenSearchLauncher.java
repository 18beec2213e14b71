/*
 * Turns a cafe web link into a daumcafe opensearch scheme and launches it. PATTERN pulls out the
 * two path segments after the host and the trailing number. getCafeInitData wraps those three
 * values for an article screen. getCafeScheme rebuilds them, with any searchCtx query value, into
 * a new scheme Uri, and startScheme starts that scheme.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;

public class OpenSearchLauncher implements CafeSchemeLauncher {

    public static final Pattern PATTERN = Pattern.compile("http(s)?://(m.)?cafe.daum.net/([A-Za-z0-9.-]+)/([A-Za-z0-9.-]+)/(\\d+)", Pattern.CASE_INSENSITIVE);
    public static final String schemeFormat = "daumcafe://opensearch?grpcode=%s&fldid=%s&dataid=%s&searchCtx=%s";
    public final Uri uri;

    public OpenSearchLauncher(Uri uri) {
        this.uri = uri;
    }

    @Override
    public CafeInitialData getCafeInitData() {
        Matcher matcher = PATTERN.matcher(uri.toString());
        // find, not matches, so the link may carry a query string or more path after the digits.
        if (matcher.find()) {
            return new CafeInitialData(CafeFragmentType.ARTICLE_FROM_SCHEME, matcher.group(3), matcher.group(4), matcher.group(5));
        } else {
            return new CafeInitialData();
        }
    }

    @Override
    public CafeScheme getCafeScheme() {
        CafeScheme cafeScheme = new EmptyCafeScheme();
        Matcher matcher = PATTERN.matcher(uri.toString());
        if (matcher.find()) {
            String searchCtx = uri.getQueryParameter("searchCtx");
            // A missing searchCtx becomes empty, so the formatted scheme never contains the text
            // null.
            if (null == searchCtx) {
                searchCtx = "";
            }
            String newSchemeString = String.format(schemeFormat, matcher.group(3), matcher.group(4), matcher.group(5), searchCtx);
            cafeScheme = CafeScheme.getCafeScheme(Uri.parse(newSchemeString));
        }
        return cafeScheme;
    }

    @Override
    public boolean matches() {
        // Always true: any Uri is accepted, and one that fails PATTERN only gives empty initial
        // data or an empty scheme.
        return true;
    }

    @Override
    public boolean useNewActivity() {
        return true;
    }

    @Override
    public void startScheme(Context context) {
        CafeScheme cafeScheme = getCafeScheme();
        cafeScheme.startActivityByScheme(context);
    }
}
