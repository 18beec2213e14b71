/*
 * Base type for an action taking a FragmentActivity, an Article and a BlockListener.
 */
package unnamed;

import net.daum.android.cafe.model.Article;

public abstract class ArticleActionBase {
    public static final int $stable = 8;

    public abstract void doAction(androidx.fragment.app.FragmentActivity fragment, Article article, BlockListener blockListener);
}
