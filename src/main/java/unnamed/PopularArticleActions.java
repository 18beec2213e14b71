package unnamed;

import net.daum.android.cafe.activity.articleview.article.popular.PopularArticleViewFragment;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.util.setting.AppSettings;

/**
 * The popular article page's answers to its web content: the popular and category links at the end
 * of an article open that article in the same screen, keeping the current one on its back stack, and
 * the page may lock the pager while it scrolls sideways. Every other callback does nothing, as in
 * {@link NoOpArticleActions}.
 */
public final class PopularArticleActions extends NoOpArticleActions {
    private final PopularArticleViewFragment fragment;

    public PopularArticleActions(PopularArticleViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadPopularOther(ArticleMeta articleMeta) {
        PopularArticleViewFragment.loadPopularArticleView(fragment, articleMeta);
    }

    @Override
    public void loadPopularRecommend(ArticleMeta articleMeta) {
        CafeTiaraLogger.click(Section.top, Page.hot_article_view, Layer.recommend_article_title);
        PopularArticleViewFragment.loadPopularArticleView(fragment, articleMeta);
    }

    @Override
    public void loadCategoryRecommend(ArticleMeta articleMeta) {
        CafeTiaraLogger.click(Section.top, Page.hot_article_view, Layer.category_post);
        PopularArticleViewFragment.loadPopularArticleView(fragment, articleMeta);
    }

    @Override
    public void lockScrollPager(boolean lock) {
        // Only when slide navigation is on; otherwise the pager stays locked anyway.
        if (AppSettings.isSlideArticleSetting() && fragment.binding != null) {
            fragment.binding.articleViewPager.setEnablePager(!lock);
            fragment.pagerAdapter.setStateEnablePager(!lock);
        }
    }
}
