/*
 * Turns a popular-list article web link into app data. The cafe, folder and numeric article ids in
 * the path give ARTICLE_FROM_SCHEME initial data. getCafeScheme rewrites the link into the popular
 * scheme for CafeScheme to resolve, and startScheme starts that result. A link that does not match
 * gives empty data or a NullScheme, and useNewActivity() returns true.
 */
package net.daum.android.cafe.util.scheme.pattern;

import android.app.Activity;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.util.scheme.CafeScheme;
import net.daum.android.cafe.util.scheme.NullScheme;

public class PopularRestUrl implements UrlPattern {

    public static final String schemeFormat = "daumcafe://popular?grpcode=%s&fldid=%s&dataid=%s";

    public static final Pattern PATTERN = Pattern.compile("http(s)?://(m.)?cafe.daum.net/([A-Za-z0-9.-]+)/([A-Za-z0-9.-]+)/(\\d+)", Pattern.CASE_INSENSITIVE);

    private final Uri uri;

    public PopularRestUrl(Uri uri) {
        this.uri = uri;

    }

    @Override
    public CafeInitialData getCafeInitData() {
        Matcher matcher = PATTERN.matcher(uri.toString());
        CafeInitialData initialData;
        if (matcher.find()) {
            initialData = new CafeInitialData(CafeFragmentType.ARTICLE_FROM_SCHEME, matcher.group(3), matcher.group(4), matcher.group(5));
        } else {
            initialData = new CafeInitialData();
        }
        return initialData;
    }

    @Override
    public void startScheme(Activity activity) {
        getCafeScheme().startActivityByScheme(activity);
    }

    @Override
    public CafeScheme getCafeScheme() {
        CafeScheme cafeScheme = new NullScheme();
        Matcher matcher = PATTERN.matcher(uri.toString());
        if (matcher.find()) {
            cafeScheme = CafeScheme.getCafeScheme(Uri.parse(String.format(schemeFormat, matcher.group(3), matcher.group(4), matcher.group(5))));
        }
        return cafeScheme;
    }

    @Override
    public boolean matches() {
        return true;
    }

    @Override
    public boolean useNewActivity() {
        return true;
    }
}
