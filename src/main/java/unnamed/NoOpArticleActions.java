/*
 * Implements every ArticleViewCallbacks method with an empty body, so an instance can be passed
 * wherever the callbacks are required without any side effects. Because the class is not final, a
 * subclass can override only the callbacks it cares about and inherit empty behaviour for the
 * rest.
 */
package unnamed;

import com.kakao.emoticon.model.EmoticonViewParam;

import net.daum.android.cafe.model.article.ArticleMeta;

public class NoOpArticleActions implements ArticleViewCallbacks {

    @Override
    public void loadCategoryRecommend(ArticleMeta articleMeta) {
    }

    @Override
    public void loadPopularOther(ArticleMeta articleMeta) {
    }

    @Override
    public void loadPopularRecommend(ArticleMeta articleMeta) {
    }

    @Override
    public void openKakaotalkEmoticonStore(String productId) {
    }

    @Override
    public void openWriterProfile() {
    }

    @Override
    public void openSearchArticle(ArticleMeta articleMeta) {
    }

    @Override
    public void loadArticleSendUrl(ArticleMeta meta) {
    }

    @Override
    public void openDaumMapApp(String data) {
    }

    @Override
    public void showEmoticonInfo(EmoticonViewParam emoticonViewParam) {
    }

    @Override
    public void onKakaotvVideoPlay(String location) {
    }

    @Override
    public void onYoutubeVideoPlay(String location) {
    }

    /**
     * Tracking events passed here are discarded, so nothing is recorded.
     */
    @Override
    public void trackTiara(TiaraEvent trackingEvent) {
    }

    @Override
    public void openCommentsActivity() {
    }

    @Override
    public void openCommentMenu(String commentId) {
    }

    @Override
    public void loadCommentImageList(String commentId) {
    }

    @Override
    public void openCommentProfile(String cid) {
    }

    /**
     * Ignores the lock flag, so the pager's scroll state is left as it was.
     */
    @Override
    public void lockScrollPager(boolean lock) {
    }

    @Override
    public void openBoard() {
    }

    @Override
    public void openCafe(String cafeName) {
    }

    @Override
    public void refreshComments() {
    }

    @Override
    public void showCommentWriteForm() {
    }

    @Override
    public void downloadAddfile(String url) {
    }

    @Override
    public void initParamFromScrap(String articleUrl) {
    }

    @Override
    public void loadArticleImageList(String imageName) {
    }

    /**
     * Neither a login nor a refresh happens; callers get no signal that the request was dropped.
     */
    @Override
    public void loginAndRefresh() {
    }

    @Override
    public void openAddFileView() {
    }

    @Override
    public void setCommentNoti(String cid) {
    }

    @Override
    public void sendReport() {
    }

    /**
     * Next and previous navigation both do nothing, so the current article stays shown.
     */
    @Override
    public void loadNextArticle() {
    }

    @Override
    public void loadPrevArticle() {
    }

    @Override
    public void foldKeyboard() {
    }

    /**
     * The cid is ignored, so no user's blocked state changes through this implementation.
     */
    @Override
    public void unblockUser(String cid) {
    }
}
