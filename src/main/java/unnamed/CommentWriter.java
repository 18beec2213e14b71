/*
 * Keeps a board type and a CommentInputData object and, on submit, fills that object with the
 * content, attachment URL and secret flag before handing it to a CommentWritePresenter. The
 * presenter posts it as a memo article on memo boards and as a comment otherwise, and its errors
 * go to a WriteCommentErrorHandler built on the host. setInputData must have been called before
 * submit, since submit writes into the stored object.
 */
package unnamed;

import net.daum.android.cafe.model.commentwrite.CommentInputData;

public class CommentWriter implements CommentInputView {

    public final CommentWritePresenter writer;

    public final CommentWriterContract host;
    public CommentInputData inputData;
    public boolean memoBoard;

    public CommentWriter(CommentWriterContract host) {
        this.host = host;
        writer = new CommentWritePresenter(new WriteCommentErrorHandler(host));
    }

    @Override
    public boolean isMemoBoard() {
        return memoBoard;
    }

    @Override
    public void setBoardType(boolean isMemoBoard) {
        this.memoBoard = isMemoBoard;
    }

    @Override
    public void setInputData(CommentInputData commentInputData) {
        this.inputData = commentInputData;
    }

    @Override
    public void setWriteSuccessListener(WriteSuccessListener writeSuccessListener) {
        // The caller's listener is wrapped together with this writer before the presenter receives
        // it.
        CommentWriteSuccessAdapter wrapper = new CommentWriteSuccessAdapter(this, writeSuccessListener);
        writer.setWriteSuccessListener(wrapper);
    }

    @Override
    public void submit(String content, String url, boolean isSecret) {
        inputData.setContent(content);
        inputData.setAttachUrl(url);
        inputData.setSecret(isSecret);

        boolean isMemo = memoBoard;
        CommentInputData inputData2 = inputData;
        CommentWriteContract commentWriteContract = writer;
        // The flag set through setBoardType decides which of the two presenter calls is made.
        if (isMemo) {
            commentWriteContract.writeMemoArticle(inputData2);
        } else {
            commentWriteContract.writeComment(inputData2);
        }
    }
}
