/*
 * Opens an article or a URL in an app the user picks from a system chooser, and falls back to the
 * in-app web browser when no app can handle it. The Article overload builds the desktop site URL
 * from the article's cafe group code, folder id and data id, then passes it to the String
 * overload.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import net.daum.android.cafe.model.Article;

public final class ExternalBrowserOpener {
    public static final int $stable = 0;

    public final void goToExternalBrowser(Context context, Article article) {
        String urlForExternalBrowser;
        String grpcode = article.getCafeInfo().getGrpcode();
        String fldid = article.getFldid();
        String dataidToString = article.getDataidToString();
        // The desktop address is used so that an external browser and the in-app fallback, which
        // also requests the PC view, show the same page.
        urlForExternalBrowser = ArticleUrlProvider.INSTANCE.getDesktopSiteUrl(grpcode, fldid, dataidToString);
        goToExternalBrowser(context, urlForExternalBrowser);
    }

    public final void goToExternalBrowser(Context context, String url) {
        try {
            // Wrapping the VIEW intent in a chooser makes the system show an app picker titled
            // with the external-browser menu string, even when a default handler exists.
            context.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse(url)), context.getString(R.string.ArticleView_more_menu_external_browser)));
        } catch (ActivityNotFoundException unused) {
            // No app can open the link; fall back to the in-app browser in desktop view.
            WebBrowserActivity.Companion.intent(context).type(WebBrowserType.Default).url(url).pcView(true).start();
        }
    }
}
