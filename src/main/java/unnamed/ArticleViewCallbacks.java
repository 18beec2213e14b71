/*
 * Declares the void callbacks that an article view's host must implement, covering comments, media
 * playback, navigation between articles, profiles, attachments and tracking; each takes at most
 * one argument.
 */
package unnamed;

import com.kakao.emoticon.model.EmoticonViewParam;

import net.daum.android.cafe.model.article.ArticleMeta;

public interface ArticleViewCallbacks {
    void loadArticleImageList(String imageUrl);

    void loadCommentImageList(String imageUrl);

    void showCommentWriteForm();

    void setCommentNoti(String parentId);

    void openCommentsActivity();

    void lockScrollPager(boolean lock);

    void loginAndRefresh();

    void refreshComments();

    void showEmoticonInfo(EmoticonViewParam emoticonViewParam);

    void loadNextArticle();

    void loadPrevArticle();

    void openCafe(String cafeKey);

    void openBoard();

    void foldKeyboard();

    void openAddFileView();

    void downloadAddfile(String addFileKey);

    /**
     * The ArticleMeta callbacks from here through openSearchArticle receive the article's whole
     * metadata object rather than a single id string.
     */
    void loadArticleSendUrl(ArticleMeta articleMeta);

    void loadPopularOther(ArticleMeta articleMeta);

    void loadCategoryRecommend(ArticleMeta articleMeta);

    void loadPopularRecommend(ArticleMeta articleMeta);

    void openSearchArticle(ArticleMeta articleMeta);

    void trackTiara(TiaraEvent event);

    void openCommentMenu(String commentId);

    void openCommentProfile(String memberKey);

    void openWriterProfile();

    void openDaumMapApp(String placeId);

    void openKakaotalkEmoticonStore(String code);

    void onYoutubeVideoPlay(String videoId);

    void onKakaotvVideoPlay(String videoId);

    void sendReport();

    void unblockUser(String memberKey);

    /**
     * Unlike the other string callbacks, this one receives an entire JSON document as text, so the
     * implementer must parse it.
     */
    void initParamFromScrap(String jsonString);
}
