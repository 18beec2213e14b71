/*
 * Callbacks an article search view uses to reach its host: save a query, load one page of results
 * for a query, order and type, open an article or its comments, and open keyword settings for a
 * query.
 */
package net.daum.android.cafe.activity.cafe.search.listener;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.view.base.ViewClassListener;

public interface SearchCafeArticleViewListener extends ViewClassListener {
    public void addSearchQueryToDB(String query);

    public void loadSearchResult(String query, String orderBy, int page, String type);

    public void openSelectedArticle(Article article);
    
    public void openSelectedComment(Article article);
    
    public void openKeywordSetting(String query, String type, String orderBy);
}
