/*
 * Opens a spam-report form for the current article in the in-app browser, then reports the click.
 * The form address is built by filling the group code, folder id and data id into a format string
 * and then appending fixed query parameters for platform, content type and return address.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.more;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import android.app.Activity;

import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class SpamArticleExecutor extends MoreMenuExecutor {

    /**
     * The three %s slots take the group code, folder id and data id, in that order.
     */
    private final String SPAM_URL_FORMAT = "http://m.spam119.daum.net/form?siteId=%s&bbsId=%s&articleId=%s";
    /**
     * Begins with "&" because it is appended after the query string of the format above; its
     * return address is already URL-encoded.
     */
    private final String SPAM_URL_PARAMETER = "&platformCode=CAFE&contentType=ARTICLE&returnUrl=http%3A%2F%2Fm.daum.net";

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article != null) {
            WebBrowserActivity.intent(activity)
                    .type(WebBrowserType.Default)
                    .url(getSpamArticleUrl(article))
                    .returnUrl("http://m.daum.net/")
                    .start();

            TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area spam_btn");
        }
    }

    private String getSpamArticleUrl(Article article) {
        String grpcode = article.getCafeInfo().getGrpcode();
        String fldid = article.getFldid();
        String dataid = article.getDataidToString();

        return getSpamUrl(grpcode, fldid, dataid);
    }

    /**
     * For example, codes g, f and d give "...siteId=g&bbsId=f&articleId=d", followed by the fixed
     * parameter string.
     */
    private String getSpamUrl(String grpcode, String fldid, String dataid) {
        String spamUrl = String.format(SPAM_URL_FORMAT, grpcode, fldid, dataid);
        spamUrl += SPAM_URL_PARAMETER;
        return spamUrl;
    }

}
