/*
 * Opens the spam report page for the current article in the in-app web browser and logs the click.
 * getSpamUrl fills the report address with the cafe's group id, folder id, data id and content
 * type, then appends fixed platform and return parameters. The browser is also given a plain
 * return address.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.more;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import android.app.Activity;

import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class SpamArticleExecutor extends MoreMenuExecutor {
    /**
     * Placeholders in order: siteId takes grpid (not the grpcode used by the PC view), bbsId takes
     * fldid, articleId takes dataid, then the content type.
     */
    private final String SPAM_URL_FORMAT = "http://m.cafe.daum.net/_spam/report?isApp=true&siteId=%s&bbsId=%s&articleId=%s&contentType=%s";
    /**
     * Appended after formatting, so its percent-encoded %3A and %2F are never read by
     * String.format as format specifiers.
     */
    private final String SPAM_URL_PARAMETER = "&platformCode=CAFE&returnUrl=http%3A%2F%2Fm.daum.net";

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article != null) {
            WebBrowserActivity.intent(activity).type(WebBrowserType.Default)
                    .url(getSpamUrl(article)).returnUrl("http://m.daum.net/").start();
            TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area spam_btn");
        }
    }

    private String getSpamUrl(Article article) {

        // Memo posts are reported with type MEMO, every other article as ARTICLE.
        String contentType = article.isMemo() ? "MEMO" : "ARTICLE";
        String url = String.format(SPAM_URL_FORMAT, article.getCafeInfo().getGrpid(),
                article.getFldid(), article.getDataidToString(), contentType) + SPAM_URL_PARAMETER;

        return url;
    }
}
