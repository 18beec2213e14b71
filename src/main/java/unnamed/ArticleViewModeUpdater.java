/*
 * An article action that ignores the article and only asks the block listener, when one is given,
 * to update the view mode.
 */
package unnamed;

import net.daum.android.cafe.model.Article;

public final class ArticleViewModeUpdater extends ArticleActionBase {

    public static final int $stable = ArticleActionBase.$stable;

    @Override
    public void doAction(androidx.fragment.app.FragmentActivity host, Article article, BlockListener blockListener) {
        // Calling getClass throws NullPointerException when host is null.
        host.getClass();
        if (blockListener != null) {
            blockListener.updateViewMode();
        }
    }
}
