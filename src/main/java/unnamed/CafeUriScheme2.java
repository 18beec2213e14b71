/*
 * Turns a community web address into an in-app group home link. getCafeScheme and getCafeInitData
 * each run PATTERN over the URI string and take its third group as the group code. startScheme
 * launches whatever scheme getCafeScheme resolves, and matches always reports true.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;

public class CafeUriScheme2 implements CafeSchemeLauncher {
    public static final Pattern MOBILE_SEARCH_LIST_PATTERN = Pattern.compile("http(s)?://(m.)?community.example/([A-Za-z0-9.-]+)/([A-Za-z]+)/([A-Za-z]+)", 2);
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE; group 3 is the first path segment after the host, which
     * ends before any slash.
     */
    public static final Pattern PATTERN = Pattern.compile("http(s)?://(m.)?community.example/([A-Za-z0-9.-]+)(/)?", 2);
    public static final String schemeFormat = "exampleapp://grouphome?grpcode=%s";
    public final Uri uri;

    public CafeUriScheme2(Uri uri) {
        this.uri = uri;
    }

    @Override
    public CafeScheme getCafeScheme() {
        CafeScheme emptyScheme = new EmptyScheme();
        Matcher matcher = PATTERN.matcher(this.uri.toString());
        if (matcher.find()) {
            return CafeScheme.getCafeScheme(Uri.parse(String.format(schemeFormat, new Object[]{matcher.group(3)})));
        }
        return emptyScheme;
    }

    @Override
    public boolean useNewActivity() {
        return false;
    }

    @Override
    public void startScheme(Context context) {
        getCafeScheme().startActivityByScheme(context);
    }

    @Override
    public boolean matches() {
        return true;
    }

    @Override
    public CafeInitialData getCafeInitData() {
        Matcher matcher = PATTERN.matcher(this.uri.toString());
        if (matcher.find()) {
            return new CafeInitialData(CafeFragmentType.CAFE_HOME, matcher.group(3), "", "");
        }
        // Without a match the default CafeInitialData is returned rather than null.
        return new CafeInitialData();
    }
}
