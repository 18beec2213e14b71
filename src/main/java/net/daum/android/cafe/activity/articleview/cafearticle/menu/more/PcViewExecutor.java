/*
 * Opens the current article's desktop-layout page in the in-app web browser when this more-menu
 * item is picked, then reports the click to TiaraUtil. The page address is built from the
 * article's cafe group code, folder id and data id.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.more;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import android.app.Activity;

import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class PcViewExecutor extends MoreMenuExecutor {

    private static final String CAFE_URL_FORMAT = "http://cafe.daum.net/%s/%s/%s";

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        // A null article does nothing: no browser is opened and no click is reported.
        if (article != null) {
            WebBrowserActivity.intent(activity)
                    .type(WebBrowserType.Default)
                    .url(getPcUrl(article))
                    .pcView(true)
                    .start();

            TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area pcview_btn");
        }
    }

    /**
     * Pulls the three path parts from the article and hands them to the string overload below.
     */
    private String getPcUrl(Article article) {
        String grpcode = article.getCafeInfo().getGrpcode();
        String fldid = article.getFldid();
        String dataid = article.getDataidToString();

        return getPcUrl(grpcode, fldid, dataid);
    }

    /**
     * Fills the three %s slots in order, so grpcode "abc", fldid "F1" and dataid "42" end the
     * address in "/abc/F1/42".
     */
    private String getPcUrl(String grpcode, String fldid, String dataid) {
        return String.format(CAFE_URL_FORMAT, grpcode, fldid, dataid);
    }

}
