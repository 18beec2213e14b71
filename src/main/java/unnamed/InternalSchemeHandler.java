package unnamed;

import android.content.Context;
import android.net.Uri;

import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;

/**
 * daumcafe://internal?url=..: opens the web address given in "url" in the app's own browser. A link
 * without a web address starts nothing.
 */
public final class InternalSchemeHandler extends CafeScheme {
    public static final String URL = "url";

    public InternalSchemeHandler(Uri uri) {
        super(uri);
    }

    private String getUrl() {
        String url = this.uri.getQueryParameter(URL);
        if (url == null) {
            return null;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) ? url : null;
    }

    @Override
    public boolean isHandleableSchemeUrl() {
        return getUrl() != null;
    }

    @Override
    public void startActivityByScheme(Context context) {
        String url = getUrl();
        if (url != null) {
            WebBrowserActivity.intent(context).url(url).start();
        }
    }
}
