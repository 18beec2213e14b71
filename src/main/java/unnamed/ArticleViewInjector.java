/*
 * Declares a single operation that takes an ArticleViewActivity; implementations supply what it
 * does.
 */
package unnamed;

import net.daum.android.cafe.activity.articleview.article.ArticleViewActivity;

public interface ArticleViewInjector {
    void injectArticleViewActivity(ArticleViewActivity articleViewActivity);
}
