/*
 * Declares the navigation and side actions that the article list hands to its host. They cover
 * search, keyword and hot-place settings, join, write, opening articles, comments, profiles,
 * albums and images, editing, deleting and drawer refresh. ArticleListPresenter calls it with its
 * grpcode and board, and ArticleListRequestListenerImpl carries out each request.
 */
package net.daum.android.cafe.activity.cafe.articlelist;

import android.app.Activity;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.FolderType;

public interface ArticleListRequestListener {

    void onRequestOpenMenu();

    void onRequestGoSearch(String grpcode, Board board, String keyword, String sortType);

    void onRequestKeywordNotiSetting(String grpcode, String fldid);

    void onRequestHotplaceNotiSetting(String grpcode, Board board);

    void startJoinActivity(Activity activity, String grpcode);

    void startWriteActivity(Activity activity, String grpcode, String fldid);

    void onRequestGoArticle(Article article);

    void onRequestGoComment(Article article);

    void startProfileActivity(String grpcode, Article article);

    void onRequestGoAlbumArticle(Board board, Article article);

    void startImageViewerActivity(Activity activity, Article article);

    void editArticleExecute(Activity activity, Article article);

    void deleteArticleExecute(Activity activity, String grpcode, Article article);

    void onRequestUpdateDrawer(String grpcode, FolderType type);
}
