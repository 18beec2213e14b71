/*
 * Forwards a successful comment-write response to the presenter's success listener, along with the
 * input data and insert flag captured at construction. The kind fixed at construction decides how
 * the response is read: kind 0 expects an Article and always reports sequence 0, while any other
 * kind expects Comments and reports its insertedSeq.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.commentwrite.CommentInputData;

public final class CommentSuccessConsumer
implements Consumer {
    public final int kind;
    public final CommentWritePresenter presenter;
    public final boolean insertFlag;
    public final CommentInputData inputData;

    /**
     * The int kind comes last in the argument list but selects the branch in accept.
     */
    public CommentSuccessConsumer(CommentWritePresenter commentWritePresenter, CommentInputData commentInputData, boolean bl, int n) {
        this.kind = n;
        this.presenter = commentWritePresenter;
        this.inputData = commentInputData;
        this.insertFlag = bl;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        boolean insertFlag = this.insertFlag;
        CommentInputData commentInputData = this.inputData;
        CommentWritePresenter commentWritePresenter = this.presenter;
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if the response is not an Article, even
                // though no article field is read.
                Article article = (Article)object;
                commentWritePresenter.writeSuccessListener.success(0, commentInputData, insertFlag);
                return;
            }
            default: {
                Comments comments = (Comments)object;
                // For example, a Comments response with insertedSeq 57 passes 57 to the listener.
                commentWritePresenter.writeSuccessListener.success(comments.insertedSeq, commentInputData, insertFlag);
                return;
            }
        }
    }
}
