/*
 * Actions the management article screen asks of its presenter: loading the first and further
 * pages, choosing a target board and moving an article, and opening one.
 */
package net.daum.android.cafe.activity.cafe.admin.presenter;

import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.model.Article;

public interface ManagementPresenter {

    void loadManagementArticles();

    void loadMoreManagementArticles();

    void getBoardList();

    void moveArticle(String targetFldid);

    void goArticle(CafeMediator cafeMediator, Article article);

    void setMoveArticle(Article article);

    void initMoreListListener();

}
