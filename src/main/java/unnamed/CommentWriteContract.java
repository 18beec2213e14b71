package unnamed;

import net.daum.android.cafe.model.commentwrite.CommentInputData;

/**
 * Writes a comment or a memo article; the result goes to the listener that was set.
 */
public interface CommentWriteContract {
    void setWriteSuccessListener(WriteSuccessListener writeSuccessListener);

    void writeComment(CommentInputData commentInputData);

    void writeMemoArticle(CommentInputData commentInputData);
}
