package unnamed;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.commentwrite.CommentInputData;

/**
 * The comment writer view as its callers see it: input state, attachment, keyboard, and the
 * feedback of a submit (progress, toasts, alerts, the browser for a redirect).
 */
public interface CommentWriterContract {
    void setCommentWriteViewStateListener(ArticleViewVisibilityListener2 listener);

    void setActionListener(CommentWriteListener actionListener);

    void setBoard(Board board);

    void setAttachImage(String url);

    void cancelAttachImage();

    void removeTempFiles(String inputData);

    void display(boolean visible);

    void clear();

    void fold();

    boolean isShowing();

    boolean isContentNotEmpty();

    boolean isSameReplyTargetComment(CommentInputData nextInputData);

    void setDefaultState(CommentInputData inputData, boolean shouldClearInput);

    void hideKeyboard();

    void showKeyboard(boolean immediate);

    void setSubmitProgress(boolean progressing);

    void showToast(int resId);

    void showToast(String message);

    void showAlertMessage(int messageResId);

    void destroy();

    void emoticonAttachLog(String url);

    void openBrowser(String url);
}
