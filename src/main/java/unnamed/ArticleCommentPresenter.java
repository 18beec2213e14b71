/*
 * Routes an article screen's comment, block, bookmark, interest and spam actions to
 * ArticleRepository, BlockRepository or the comments API, and reports each outcome through the
 * single ArticleDetailCallback held in listener. Every method starts a request and returns at
 * once, and results arrive later in the success or error lambda it passes along. The lambdas read
 * listener only when they run, so setListener has to be called before any result comes back.
 * unsubscribeAll stops work held by the two repositories.
 */
package unnamed;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.block.AddBlockRequestFromComment;

public final class ArticleCommentPresenter implements ArticleCommentActions {

    public final ArticleRepository articleRepository = new ArticleRepository();
    public final BlockRepository blockRepository = new BlockRepository();
    /**
     * Set only through setListener and read inside every result lambda, so replacing it redirects
     * even requests that are already in flight.
     */
    public ArticleDetailCallback listener;

    @Override
    public void blockMemberFromComment(String commentId, AddBlockRequestFromComment request) {
        // On success the listener gets the original commentId and request back rather than the
        // server result, so the screen can tell which comment's author was blocked.
        blockRepository.addFromComment(
            request,
            result -> listener.onBlockMemberFromCommentClick(commentId, request),
            error -> listener.onBlockMemberFromCommentClickFailure(error)
        );
    }

    @Override
    public void deleteComment(WriteCommentEntity comment) {
        // Delete failures go to onMemberResultFailure, the same callback spamComment uses for its
        // errors, so the listener cannot tell the two failures apart by callback alone.
        articleRepository.deleteComment(
            comment,
            result -> listener.onDeleteCommentClick(comment),
            error -> listener.onMemberResultFailure(error)
        );
    }

    @Override
    public void loadArticle(ArticleMeta articleMeta, boolean brandMember) {
        // Both outcomes pass false as their second argument, so this path always reports the
        // article as a plain load.
        articleRepository.getArticle(
            articleMeta,
            brandMember,
            article -> listener.onGetArticleSuccess(article, false),
            error -> listener.onGetArticleFailure(error, false)
        );
    }

    @Override
    public void loadBookmarkState(ArticleMeta articleMeta) {
        // The bookmark state is looked up by the PC URL built from the metadata, not by the
        // metadata itself.
        String pcUrl = CafeTextUtils.makePcUrl(articleMeta);
        articleRepository.loadBookmarkState(
            pcUrl,
            bookmarkStateEntity -> {
                // Exactly one of the two listener methods runs for each successful lookup, chosen
                // by isAbleToShareExternal. The error lambda is empty, so a failed lookup produces
                // no callback at all.
                if (bookmarkStateEntity.isAbleToShareExternal()) {
                    listener.onBookmarkStateShareExternal(bookmarkStateEntity);
                } else {
                    listener.onBookmarkStateNotShareExternal(bookmarkStateEntity);
                }
            },
            error -> { });
    }

    @Override
    public void loadComments(ArticleMeta articleMeta) {
        articleRepository.getComments(articleMeta, comments -> listener.onGetCommentSuccess(comments), error -> listener.onGetCommentFailure(error));
    }

    @Override
    public void setListener(ArticleDetailCallback listener) {
        this.listener = listener;
    }

    @Override
    public void spamComment(WriteCommentEntity comment) {
        CommentsApi commentsApi = CafeApiProvider.getCommentsApi();
        RetrofitManager retrofitManager = new RetrofitManager();
        // This request does not go through a repository: it builds its own RetrofitManager and
        // sends the comment's group, folder, data id and sequence, with the sequence sent as text
        // (seq 42 becomes "42").
        retrofitManager.subscribe(
            commentsApi.spamComment(
                comment.getGrpcode(),
                comment.getFldid(),
                comment.getDataid(),
                String.valueOf(comment.getSeq())
            ),
            result -> listener.onSpamCommentSuccess(comment),
            error -> listener.onMemberResultFailure(error)
        );
    }

    @Override
    public void switchInterestArticle(ArticleMeta articleMeta, String memberId) {
        // The result value is ignored. The listener receives the memberId and articleMeta that
        // were passed in.
        articleRepository.switchInterestArticle(
            articleMeta,
            memberId,
            override -> listener.onSwitchInterestArticle(memberId, articleMeta),
            error -> listener.onActionFailure(error)
        );
    }

    @Override
    public void unblockMemberFromComment(String grpId, String fldId, int seq, String blockId) {
        // Only fldId and blockId are sent. grpId and seq are kept just to tell the listener which
        // comment was unblocked.
        blockRepository.remove(
            fldId,
            blockId,
            result -> listener.onUnblockMemberFromCommentSuccess(grpId, seq),
            error -> listener.onUnblockMemberFromCommentFailure(error)
        );
    }

    @Override
    public void unsubscribeAll() {
        // Article requests are unsubscribed before block requests.
        articleRepository.unsubscribe();
        blockRepository.unsubscribe();
    }
}
