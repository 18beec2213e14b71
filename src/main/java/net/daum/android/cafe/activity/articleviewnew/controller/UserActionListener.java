/*
 * Callback contract from the article-view controllers to their host screen. CafeLayoutController
 * calls navigationBarClick and tabBarClick with the clicked view's id, but only once a listener
 * has been set.
 */
package net.daum.android.cafe.activity.articleviewnew.controller;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.commentwrite.CommentInputData;

public interface UserActionListener {
     void updateArticleMetaModel(Article metaArticle);
     void loadCurrentArticle();
     void loadArticleAt(ArticleMeta articleMeta);
     void closeFragment();
     void refreshAfterWriteSuccess(int contentId, CommentInputData inputData, boolean scroll);
     void navigationBarClick(int id);
     void tabBarClick(int id);
     void moreMenuClick(int id);
}
