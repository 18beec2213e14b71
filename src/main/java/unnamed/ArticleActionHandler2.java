/*
 * Abstract action run on an article, given the hosting activity, a block listener and the source
 * view.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.model.Article;

public abstract class ArticleActionHandler2 {

    public static final int $stable = 8;

    public abstract void doAction(androidx.fragment.app.FragmentActivity activity, Article cafeArticle, BlockListener listener, View view);
}
