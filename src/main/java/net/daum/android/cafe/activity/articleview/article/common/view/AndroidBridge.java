/*
 * Gives the article web page one JavaScript-callable method under the name SCRIPT_SCHEME, which
 * locks the scroll pager through the helper and does nothing when no helper was supplied.
 */
package net.daum.android.cafe.activity.articleview.article.common.view;

import android.webkit.JavascriptInterface;

import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelper;

public class AndroidBridge {
    public static final String SCRIPT_SCHEME = "CAFE_APP";

    private ArticleViewHelper articleViewHelper;

    public AndroidBridge(ArticleViewHelper articleViewHelper) {
        this.articleViewHelper = articleViewHelper;
    }

    @JavascriptInterface
    public void scrollLock() {
        if (articleViewHelper != null) {
            articleViewHelper.lockScrollPager(true);
        }
    }
}
