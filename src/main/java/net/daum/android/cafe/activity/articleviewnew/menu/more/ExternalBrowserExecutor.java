/*
 * Opens the article's desktop web address outside the app. getPcUrl fills the cafe URL format with
 * group code, folder id and article id. goExternalBrowser then offers a chooser for an ACTION_VIEW
 * intent. If that throws ActivityNotFoundException, it falls back to the in-app browser in PC
 * view.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.more;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class ExternalBrowserExecutor extends MoreMenuExecutor {

    /**
     * The three %s slots take group code, fldid and dataid in that order. For example, g, f and 5
     * end the address with /g/f/5.
     */
    private final String CAFE_URL_FORMAT = "http://cafe.daum.net/%s/%s/%s";

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article == null) {
            return;
        }
        goExternalBrowser(activity, getPcUrl(article));
        TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area brower_btn");
    }

    private void goExternalBrowser(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The chooser is titled from a string resource, so the user picks the browser each
            // time instead of a default being used silently.
            context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.ArticleView_more_menu_external_browser)));
        } catch (ActivityNotFoundException e) {
            // The fallback sets pcView so the in-app browser shows the same desktop page the
            // external browser would have opened.
            WebBrowserActivity.intent(context).type(WebBrowserType.Default).url(url).pcView(true).start();
        }
    }

    /**
     * The public ids are taken from the article, with the article id read in string form through
     * getDataidToString, and handed to the formatting overload.
     */
    private String getPcUrl(Article article) {
        String grpcode = article.getCafeInfo().getGrpcode();
        String fldid = article.getFldid();
        String dataid = article.getDataidToString();
        return getPcUrl(grpcode, fldid, dataid);
    }

    private String getPcUrl(String grpcode, String fldid, String dataid) {
        return String.format(CAFE_URL_FORMAT, grpcode, fldid, dataid);
    }
}
