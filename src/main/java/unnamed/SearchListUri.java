package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;

/**
 * A web link to a cafe (its home, or a mobile list page under it): opens the cafe home. Only the group code is known, so board and article are empty.
 */
public final class SearchListUri implements CafeSchemeLauncher {
    public static final Pattern PATTERN = Pattern.compile("http(s)?://(m.)?cafe.daum.net/([A-Za-z0-9.-]+)", Pattern.CASE_INSENSITIVE);
    public static final String schemeFormat = "daumcafe://cafehome?grpcode=%s";
    public final Uri uri;

    public SearchListUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public CafeInitialData getCafeInitData() {
        Matcher matcher = PATTERN.matcher(uri.toString());
        if (matcher.find()) {
            return new CafeInitialData(CafeFragmentType.CAFE_HOME, matcher.group(3), "", "");
        }
        return new CafeInitialData();
    }

    @Override
    public CafeScheme getCafeScheme() {
        Matcher matcher = PATTERN.matcher(uri.toString());
        if (matcher.find()) {
            return CafeScheme.getCafeScheme(Uri.parse(String.format(schemeFormat, matcher.group(3))));
        }
        return new EmptyScheme();
    }

    @Override
    public boolean matches() {
        return true;
    }

    @Override
    public void startScheme(Context context) {
        getCafeScheme().startActivityByScheme(context);
    }

    @Override
    public boolean useNewActivity() {
        return false;
    }

    /** The mobile list pages of a cafe (grpcode/type/list) also open its home. */
    public static final Pattern MOBILE_SEARCH_LIST_PATTERN = Pattern.compile("http(s)?://(m.)?cafe.daum.net/([A-Za-z0-9.-]+)/([A-Za-z]+)/([A-Za-z]+)", Pattern.CASE_INSENSITIVE);
}
