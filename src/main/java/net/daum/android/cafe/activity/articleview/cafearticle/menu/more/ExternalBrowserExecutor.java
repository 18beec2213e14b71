/*
 * Opens the article's desktop-site page in an external browser and logs the click; a null article
 * does nothing.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.more;

import android.app.Activity;

import net.daum.android.cafe.activity.article.helper.ArticleHelper_;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class ExternalBrowserExecutor extends MoreMenuExecutor {
    private final String CAFE_URL_FORMAT = "http://cafe.daum.net/%s/%s/%s";

    @Override
    public void doAction(Activity activity, Article article , CafeLayoutEventListener listener) {
        if (article != null) {
            ArticleHelper_.getInstance_(activity).goExternalBrowser(getPcUrl(article));
            TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area brower_btn");

        }
    }

    /**
     * The group code comes from the article's cafe info, not from the article itself. With grpcode
     * "g", fldid "F1" and dataid "12", the format fills its three path segments in that order,
     * giving a path that ends in /g/F1/12.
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
