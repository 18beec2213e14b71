/*
 * Turns a cafe home web link into app data. getCafeInitData builds CAFE_HOME initial data holding
 * only the cafe id, with the folder and article left empty. getCafeScheme rewrites the link into
 * the cafehome scheme for CafeScheme to resolve, and startScheme starts that result. A link that
 * does not match gives empty initial data or a NullScheme.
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

public class CafeHomeRestUrl implements UrlPattern {

    public static final String schemeFormat = "daumcafe://cafehome?grpcode=%s";

    public static final Pattern PATTERN = Pattern.compile("http(s)?://(m.)?cafe.daum.net/([A-Za-z0-9.-]+)", Pattern.CASE_INSENSITIVE);
    public static final Pattern MOBILE_SEARCH_LIST_PATTERN = Pattern.compile("http(s)?://(m.)?cafe.daum.net/([A-Za-z0-9.-]+)/([A-Za-z]+)/([A-Za-z]+)", Pattern.CASE_INSENSITIVE);

    private final Uri uri;

    public CafeHomeRestUrl(Uri uri) {
        this.uri = uri;

    }

    @Override
    public CafeInitialData getCafeInitData() {
        Matcher matcher = PATTERN.matcher(uri.toString());
        CafeInitialData initialData;
        if (matcher.find()) {
            initialData = new CafeInitialData(CafeFragmentType.CAFE_HOME, matcher.group(3), "", "");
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
            cafeScheme = CafeScheme.getCafeScheme(Uri.parse(String.format(schemeFormat, matcher.group(3))));
        }
        return cafeScheme;
    }

    @Override
    public boolean matches() {
        return true;
    }

    @Override
    public boolean useNewActivity() {
        return false;
    }
}
