package unnamed;

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment;

public interface ArticleViewFragmentInjector {
    void injectArticleViewFragment(ArticleViewFragment articleViewFragment);
}
