/*
 * Opens the current article's desktop page in the in-app web browser and logs the click. doAction
 * builds the address from the article's group code, folder id and data id. It then starts
 * WebBrowserActivity with pcView enabled and records a Tiara click event.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.more;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import android.app.Activity;

import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class PcViewExecutor extends MoreMenuExecutor {
    private static final String CAFE_URL_FORMAT = "http://cafe.daum.net/%s/%s/%s";

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        // A null article skips both the browser launch and the click log.
        if (article != null) {
            WebBrowserActivity.intent(activity).type(WebBrowserType.Default)
                    .url(getPcUrl(article)).pcView(true).start();
            TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area pcview_btn");
        }
    }

    /**
     * Requires getCafeInfo() to be non-null, because its group code is read directly.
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
