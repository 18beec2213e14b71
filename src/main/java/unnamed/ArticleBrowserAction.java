/*
 * Opens the given article's desktop-site page in the in-app web browser with PC view on, building
 * the URL from the article's cafe group code, board id and article id.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import net.daum.android.cafe.model.Article;

public final class ArticleBrowserAction
        extends ArticleActionBase {
    public static final int $stable = ArticleActionBase.$stable;

    @Override
    public void doAction(FragmentActivity context, Article article, BlockListener blockListener) {
        Article newArticle = article;
        // A null article ends the action quietly, before any browser intent is built.
        if (newArticle == null) {
            return;
        }

        WebBrowserActivity.Companion.intent(context)
                .type(WebBrowserType.Default)
                .url(ArticleUrlProvider.INSTANCE.getDesktopSiteUrl(newArticle.getCafeInfo().getGrpcode(), newArticle.getFldid(), newArticle.getDataidToString()))
                .pcView(true)
                .start();
    }
}
