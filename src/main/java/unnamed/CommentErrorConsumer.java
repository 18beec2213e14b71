/*
 * Routes an RxJava error to one of six failure callbacks on the owner's ArticleDetailCallback
 * listener, chosen by an index fixed at construction. The listener is read when the error arrives,
 * so if it is null at that moment the error is dropped silently.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class CommentErrorConsumer implements Consumer {
    /**
     * Chooses the callback: 0 unblocks a member, 1 deletes a comment, 2 reports spam, 3 switches
     * the interest article, 4 loads comments, and any other value blocks a member.
     */
    public final int index;
    public final CommentActionsImpl owner;

    public CommentErrorConsumer(CommentActionsImpl commentActionsImpl, int i) {
        this.index = i;
        this.owner = commentActionsImpl;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                CommentActionsImpl commentActionsImpl = this.owner;
                ArticleDetailCallback articleDetailCallback = commentActionsImpl.listener;
                if (articleDetailCallback != null) {
                    Throwable th = (Throwable) obj;
                    // getClass() throws NullPointerException for a null error before any callback
                    // is reached.
                    th.getClass();
                    articleDetailCallback.unblockMemberFromCommentFailure(th);
                    break;
                }
                break;
            case 1:
                CommentActionsImpl commentActionsImpl2 = this.owner;
                ArticleDetailCallback articleDetailCallback2 = commentActionsImpl2.listener;
                if (articleDetailCallback2 != null) {
                    Throwable th2 = (Throwable) obj;
                    th2.getClass();
                    // Cases 1, 3 and 4 cast the error to Exception, so a Throwable that is not an
                    // Exception, such as an Error, throws ClassCastException here. Cases 0 and 2
                    // and the default case pass the Throwable on unchanged.
                    articleDetailCallback2.commentDeleteFail((Exception) th2);
                    break;
                }
                break;
            case 2:
                CommentActionsImpl commentActionsImpl3 = this.owner;
                ArticleDetailCallback articleDetailCallback3 = commentActionsImpl3.listener;
                if (articleDetailCallback3 != null) {
                    Throwable th3 = (Throwable) obj;
                    th3.getClass();
                    articleDetailCallback3.spamCommentFail(th3);
                    break;
                }
                break;
            case 3:
                CommentActionsImpl commentActionsImpl4 = this.owner;
                ArticleDetailCallback articleDetailCallback4 = commentActionsImpl4.listener;
                if (articleDetailCallback4 != null) {
                    Throwable th4 = (Throwable) obj;
                    th4.getClass();
                    articleDetailCallback4.switchInterestArticleFail((Exception) th4);
                    break;
                }
                break;
            case 4:
                CommentActionsImpl commentActionsImpl5 = this.owner;
                ArticleDetailCallback articleDetailCallback5 = commentActionsImpl5.listener;
                if (articleDetailCallback5 != null) {
                    Throwable th5 = (Throwable) obj;
                    th5.getClass();
                    articleDetailCallback5.commentLoadFail((Exception) th5);
                    break;
                }
                break;
            // Any index other than 0 to 4 lands here, including negative values.
            default:
                CommentActionsImpl commentActionsImpl6 = this.owner;
                ArticleDetailCallback articleDetailCallback6 = commentActionsImpl6.listener;
                if (articleDetailCallback6 != null) {
                    Throwable th6 = (Throwable) obj;
                    th6.getClass();
                    articleDetailCallback6.blockMemberFromCommentFailure(th6);
                    break;
                }
                break;
        }
    }
}
