/*
 * Turns a cafe folder web link into app data. The cafe and folder ids from the regex become
 * FOLDER_FROM_SCHEME initial data with an empty article id. They also fill the folder scheme link
 * that CafeScheme resolves and that startScheme then starts. A link that does not match gives
 * empty initial data or a NullScheme.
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

public class FolderRestUrl implements UrlPattern {

    public static final String schemeFormat = "daumcafe://folder?grpcode=%s&fldid=%s";

    public static final Pattern PATTERN = Pattern.compile("http(s)?://(m.)?cafe.daum.net/([A-Za-z0-9.-]+)/([A-Za-z0-9._-]+)", Pattern.CASE_INSENSITIVE);

    private final Uri uri;

    public FolderRestUrl(Uri uri) {
        this.uri = uri;

    }

    @Override
    public CafeInitialData getCafeInitData() {
        Matcher matcher = PATTERN.matcher(uri.toString());
        CafeInitialData initialData;
        if (matcher.find()) {
            initialData = new CafeInitialData(CafeFragmentType.FOLDER_FROM_SCHEME, matcher.group(3), matcher.group(4), "");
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
            cafeScheme = CafeScheme.getCafeScheme(Uri.parse(String.format(schemeFormat, matcher.group(3), matcher.group(4))));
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
