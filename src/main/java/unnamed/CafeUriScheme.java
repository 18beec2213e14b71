/*
 * Turns a web address of a cafe folder into the app's own folder scheme and start data. Both
 * getCafeInitData and getCafeScheme run the same PATTERN match against the stored Uri. A miss
 * gives empty results rather than an error.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;

public class CafeUriScheme implements CafeSchemeLauncher {
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE. Group 3 is the first path segment and group 4 the
     * second, and these two are used as grpcode and fldid.
     */
    public static final Pattern PATTERN = Pattern.compile("http(s)?://(m.)?cafe.daum.net/([A-Za-z0-9.-]+)/([A-Za-z0-9._-]+)", 2);
    public static final String schemeFormat = "daumcafe://folder?grpcode=%s&fldid=%s";
    public final Uri uri;

    public CafeUriScheme(Uri uri) {
        this.uri = uri;
    }

    @Override
    public CafeInitialData getCafeInitData() {
        Matcher matcher = PATTERN.matcher(this.uri.toString());
        // find is used instead of matches, so extra path or query text after the second segment is
        // accepted and ignored.
        return matcher.find() ? new CafeInitialData(CafeFragmentType.FOLDER_FROM_SCHEME, matcher.group(3), matcher.group(4), "") : new CafeInitialData();
    }

    @Override
    public CafeScheme getCafeScheme() {
        CafeScheme cafeScheme = new EmptyScheme();
        Matcher matcher = PATTERN.matcher(this.uri.toString());
        // For example, a second segment of "abc" gives a folder scheme URI with fldid=abc. When
        // nothing matches, an EmptyScheme is returned.
        return matcher.find() ? CafeScheme.getCafeScheme(Uri.parse("daumcafe://folder?grpcode=" + matcher.group(3) + "&fldid=" + matcher.group(4))) : cafeScheme;
    }

    @Override
    public boolean matches() {
        // Always true. Whether the address has the expected shape is decided only inside the
        // getters.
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
}
