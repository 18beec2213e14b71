/*
 * Supplies an empty body for each ArticleViewHelperListener callback it declares. A subclass can
 * then override only the events it cares about, and every other event is silently dropped.
 */
package net.daum.android.cafe.activity.articleview.basiclistener;

import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelperListener;
import net.daum.android.cafe.model.article.ArticleMeta;

public class BasicArticleViewHelperListener implements ArticleViewHelperListener {
    @Override
    public void foldKeyboard() {
    }

    @Override
    public void setCommentNoti(String url) {
    }

    @Override
    public void initParamFromScrap(String param) {
    }

    /**
     * Paging to the previous or next article does nothing here; a screen that supports paging has
     * to override both loadPrevArticle and loadNextArticle.
     */
    @Override
    public void loadPrevArticle() {
    }

    @Override
    public void loadArticleSendUrl(ArticleMeta articleMeta) {
    }

    @Override
    public void loadNextArticle() {
    }

    @Override
    public void loadArticleImageList(String url) {
    }

    @Override
    public void openSearchArticle(ArticleMeta articleMeta) {

    }

    @Override
    public void loadCommentImageList(String url) {

    }

    @Override
    public void refreshComments() {

    }

    @Override
    public void openCommentMenu(String menuId) {

    }

    /**
     * By default the lock request is ignored, so the pager's scrolling stays as the host left it.
     */
    @Override
    public void lockScrollPager(boolean lock) {
    }

    @Override
    public void loadPopularRecommend(ArticleMeta articleMeta) {
    }

    @Override
    public void loadPopularOther(ArticleMeta articleMeta) {
    }

    @Override
    public void openKakaotalkEmoticonStore(String url) {
    }

    @Override
    public void openCommentProfile(String commentId) {
    }

    /**
     * Login, write-form and navigation requests are all swallowed here unless a subclass overrides
     * them.
     */
    @Override
    public void loginAndRefresh() {
    }

    @Override
    public void showCommentWriteForm() {
    }

    @Override
    public void openCommentsActivity() {
    }

    @Override
    public void openCafe(String cafeName) {
    }

    @Override
    public void openBoard() {
    }

    @Override
    public void openWriterProfile() {
    }

    @Override
    public void openPopularArticleLink(ArticleMeta articleMeta) {
    }

    @Override
    public void onYoutubeVideoPlay(String dataId) {
    }

    @Override
    public void onTvpotVideoPlay(String dataId) {
    }

    @Override
    public void sendReport() {
    }

    @Override
    public void openAddFileView() {
    }

    @Override
    public void openDaumMapApp(String daumMapAppUrl) {
    }
}
