/*
 * Article action that hands the article to ExternalBrowserOpener; a null article does nothing, and
 * the BlockListener is never used.
 */
package unnamed;

import net.daum.android.cafe.model.Article;

public final class ExternalBrowserAction extends ArticleActionBase {
    public static final int $stable = ArticleActionBase.$stable;

    @Override
    public void doAction(androidx.fragment.app.FragmentActivity fragmentActivity, Article article, BlockListener blockListener) {
        if (article == null) {
            return;
        }
        new ExternalBrowserOpener().goToExternalBrowser(fragmentActivity, article);
    }
}
