/*
 * Callbacks that ArticleViewHelper uses to pass parsed web-view URLs and user requests to the host
 * article screen. One doAction call invokes at most one of the URL callbacks. The String arguments
 * are the URL text left after the matched prefix is removed, unless noted otherwise.
 */
package net.daum.android.cafe.activity.articleview.helper;

import net.daum.android.cafe.model.article.ArticleMeta;

public interface ArticleViewHelperListener {

    void loadArticleSendUrl(ArticleMeta meta);

    void loadPopularOther(ArticleMeta meta);

    void loadPopularRecommend(ArticleMeta meta);

    /**
     * Gets the text after "cafe-service-url:". The helper's own initParamFromScrap expects that to
     * be a URL with grpid, fldid and datanum query parameters.
     */
    void initParamFromScrap(String param);

    void loadArticleImageList(String articleImageUrl);

    void openAddFileView();

    void loadPrevArticle();

    void loadNextArticle();

    void setCommentNoti(String data);

    void showCommentWriteForm();

    void refreshComments();

    void openCommentMenu(String data);

    void openCommentProfile(String data);

    void loadCommentImageList(String data);

    void openCommentsActivity();

    void openWriterProfile();

    void onTvpotVideoPlay(String data);

    void onYoutubeVideoPlay(String data);

    /**
     * Gets the entire URL, because that branch matches on a marker anywhere in it.
     */
    void openDaumMapApp(String scheme);

    void openCafe(String data);

    void openBoard();

    void sendReport();

    void openPopularArticleLink(ArticleMeta articleMeta);

    void openKakaotalkEmoticonStore(String schemeUrl);

    /**
     * Can get null when the search data does not split into exactly four parts.
     */
    void openSearchArticle(ArticleMeta articleMeta);

    void loginAndRefresh();

    void lockScrollPager(boolean locked);

    void foldKeyboard();
}
