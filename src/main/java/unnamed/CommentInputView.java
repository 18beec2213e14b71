/*
 * Contract for a comment input view: it reports its board type, takes input data and a
 * write-success listener, and submits to a board.
 */
package unnamed;

import net.daum.android.cafe.model.commentwrite.CommentInputData;

public interface CommentInputView {
    boolean isMemoBoard();

    void setBoardType(boolean isMemoBoard);

    void setInputData(CommentInputData data);

    void setWriteSuccessListener(WriteSuccessListener writeSuccessListener);

    void submit(String groupCode, String boardName, boolean isOpenBoard);
}
