/*
 * Assembles the arguments for one article page fragment from the pager adapter's shared state:
 * page number, type and page info, favourites data for external articles, cached article and
 * comments looked up by the page's cache key, and the page's one-time preload flag.
 */
package net.daum.android.cafe.activity.article.adapter;

import net.daum.android.cafe.activity.article.ArticleFragment_;
import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticlePage;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.FavArticle;

public class ArticleFragmentCreator {

    ArticlePagerAdapter adapter;

    public ArticleFragmentCreator(ArticlePagerAdapter adapter){
        this.adapter = adapter;
    }

    ArticleFragment_.FragmentBuilder_ create(ArticleType articleType, ArticlePage page, int currentPostition) {

        ArticleFragment_.FragmentBuilder_ fragmentBuilder = ArticleFragment_.builder().pageNum(currentPostition).articleType(articleType).pageInfo(page);

        // External pages take their identifiers from the favourites entry first, before the cache
        // lookups read the page's cache key.
        if(articleType.isExternalArticle()){
            setExternalArticle(page, currentPostition, fragmentBuilder);
        }

        setCacheArticle(page, fragmentBuilder);
        setCacheComment(page, fragmentBuilder);

        // Clearing the flag means only the first fragment built for a preloaded page is marked as
        // cached.
        if(page.isPreLoad()){
            fragmentBuilder.isCached(true);
            page.setPreLoad(false);
        }

        return fragmentBuilder;
    }

    private void setCacheComment(ArticlePage page, ArticleFragment_.FragmentBuilder_ fragmentBuilder) {
        // A missing key yields null, which is passed to the builder as is.
        Comments cacheComment = adapter.getCacheComments().get(page.getCacheKey());
        fragmentBuilder.comments(cacheComment);
    }

    private void setCacheArticle(ArticlePage page, ArticleFragment_.FragmentBuilder_ fragmentBuilder) {
        Article cacheArticle = adapter.getCacheArticle().get(page.getCacheKey());
        fragmentBuilder.article(cacheArticle);
    }

    private void setExternalArticle(ArticlePage page, int currentPostition, ArticleFragment_.FragmentBuilder_ fragmentBuilder) {
        fragmentBuilder.favArticles(adapter.getFavArticles());

        // currentPostition must index the favourites list, and the page's identifiers and search
        // query are overwritten in place.
        FavArticle externalPageData = adapter.getFavArticles().getArticles().get(currentPostition);

        page.setGrpcode(externalPageData.getGrpcode());
        page.setFldid(externalPageData.getFldid());
        page.setDataid(externalPageData.getDataid());
        page.setSearchQuery(externalPageData.getSearchQuery());
    }
}
