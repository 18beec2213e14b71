package unnamed;

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.article.ArticleData;
import net.daum.android.cafe.model.block.Block;
import net.daum.android.cafe.model.commentwrite.CommentInputData;

/**
 * The article view's listener for the comment write action (WriteCommentExecutor): once the
 * permission checks pass, it opens the comment form filled from the article's comment metadata.
 * The article view passes it no other article action, so the other callbacks do nothing.
 */
public final class ArticleCommentNavigator implements BlockListener {
    public final ArticleData articleData;
    public final ArticleViewFragment fragment;

    public ArticleCommentNavigator(ArticleViewFragment articleViewFragment, ArticleData articleData) {
        super();
        this.fragment = articleViewFragment;
        this.articleData = articleData;
    }

    @Override
    public void showCommentWriteView() {
        ArticleViewFragment articleViewFragment = this.fragment;
        if (articleViewFragment.checkAllowOrientation()) {
            return;
        }
        // The form is filled from the article's comment metadata before it is shown.
        articleViewFragment.getCommentWriteForm().create(new CommentInputData(this.articleData.getCommentEntityMeta()));
        articleViewFragment.toggleWriteForm(true);
    }

    @Override
    public void blockMemberFromArticleSuccess(String articleId, Block block) {
    }

    @Override
    public void hideCommentWriterBeforeNaviAction() {
    }

    @Override
    public boolean isBookmarked() {
        return false;
    }

    @Override
    public void onDeleteArticleSuccess(String fldId) {
    }

    @Override
    public void onSpamProcessSuccessed(Article article) {
    }

    @Override
    public void refreshMovedArticle(Article originArticle, Article movedArticle) {
    }

    @Override
    public void setBookmarkArticleStatus(boolean status) {
    }

    @Override
    public void setBookmarkExistAfterAddBookmark(int bookmarkId, boolean isExist) {
    }

    @Override
    public void showCommentList() {
    }

    @Override
    public void showPopupMenu() {
    }

    @Override
    public void updateViewMode() {
    }
}
