/*
 * Turns a cafe article web URL into launch data. Both getCafeInitData and getCafeScheme run
 * PATTERN over the URI's string with find, so the URL may sit anywhere inside it. The first builds
 * init data from the captured ids, and the second rewrites them into the app's article scheme,
 * which startScheme then launches.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;

public class CafeArticleUri implements CafeSchemeLauncher {

    public static final Pattern PATTERN = Pattern.compile("http(s)?://(m.)?cafe.daum.net/([A-Za-z0-9.-]+)/([A-Za-z0-9._-]+)/(\\d+)", Pattern.CASE_INSENSITIVE);
    public static final Pattern DEV_BOOKMARK_PATTERN = Pattern.compile("http(s)?://.*dev.portal.example/([A-Za-z0-9.-]+)/([A-Za-z0-9._-]+)/(\\d+)", Pattern.CASE_INSENSITIVE);
    public static final String schemeFormat = "daumcafe://article?grpcode=%s&fldid=%s&dataid=%s";
    public final Uri uri;

    public CafeArticleUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean matches() {
        return true;
    }

    @Override
    public boolean useNewActivity() {
        return false;
    }

    @Override
    public CafeInitialData getCafeInitData() {
        Matcher matcher = PATTERN.matcher(uri.toString());

        if (matcher.find()) {
            return new CafeInitialData(CafeFragmentType.ARTICLE_FROM_SCHEME, matcher.group(3), matcher.group(4), matcher.group(5));
        }
        // The dev bookmark pattern is tried only on dev or inhouse builds, and its ids sit one
        // group earlier because it has no optional m. group.
        if (BuildFlavor.INSTANCE.isDevOrInhouse()) {
            Matcher devMatcher = DEV_BOOKMARK_PATTERN.matcher(uri.toString());
            if (devMatcher.find()) {
                return new CafeInitialData(CafeFragmentType.ARTICLE_FROM_SCHEME, devMatcher.group(2), devMatcher.group(3), devMatcher.group(4));
            }
        }
        // With no match, an empty init data object is returned rather than null.
        return new CafeInitialData();
    }

    @Override
    public void startScheme(Context context) {
        getCafeScheme().startActivityByScheme(context);
    }

    @Override
    public CafeScheme getCafeScheme() {
        EmptyScheme fallbackScheme = new EmptyScheme();
        Matcher matcher = PATTERN.matcher(uri.toString());
        if (matcher.find()) {
            String grpcode = matcher.group(3);
            String fldid = matcher.group(4);
            String dataid = matcher.group(5);
            String uri = String.format(schemeFormat, grpcode, fldid, dataid);
            return CafeScheme.getCafeScheme(Uri.parse(uri));
        }
        return fallbackScheme;
    }
}
