/*
 * Turns a Uri into a scheme launcher. getCafeScheme checks the URI text against PATTERN. On a
 * match it resolves a scheme from a fixed open URI; on no match it returns an EmptyScheme.
 * startScheme launches whatever getCafeScheme returns. This instance always reports that it
 * matches, provides no initial data and does not ask for a new activity.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.net.Uri;

import java.util.regex.Pattern;

import net.daum.android.cafe.model.CafeInitialData;

public final class CafeUriSchemeHandler implements CafeSchemeLauncher {
    public static final CafeUriPatterns Companion;
    public static final int $stable;
    public static final Pattern PATTERN;
    public final Uri uri;

    static {
        $stable = 8;
        Companion = new CafeUriPatterns(null);
        // Flag 2 is Pattern.CASE_INSENSITIVE. Because the pattern starts with ^ and is used with
        // find(), only the start of the URI text is tested.
        PATTERN = Pattern.compile("^http(s)?://(m.)?cafe.daum.net", 2);
    }

    public CafeUriSchemeHandler(Uri uri) {
        // throw null raises a NullPointerException, so a null uri fails at construction.
        if(uri == null) {
            throw null;
        }
        this.uri = uri;
    }

    @Override
    public CafeInitialData getCafeInitData() {
        return null;
    }

    @Override
    public CafeScheme getCafeScheme() {
        CafeScheme emptyScheme = new EmptyScheme();
        // The scheme is rebuilt on every call, and startScheme calls this again each time. If the
        // fixed URI yields no scheme, the null check below ends in a NullPointerException.
        if(CafeUriSchemeHandler.PATTERN.matcher(this.uri.toString()).find()) {
            Uri openUri = Uri.parse("daumcafe://open");
            emptyScheme = CafeScheme.getCafeScheme(openUri);
            if(emptyScheme == null) {
                throw null;
            }
        }
        return emptyScheme;
    }

    @Override
    public boolean matches() {
        return true;
    }

    @Override
    public void startScheme(Context context) {
        if(context == null) {
            throw null;
        }
        this.getCafeScheme().startActivityByScheme(context);
    }

    @Override
    public boolean useNewActivity() {
        return false;
    }

    public static final class CafeUriPatterns {
        public CafeUriPatterns(DefaultConstructorMarker marker) {
        }
    }

}
