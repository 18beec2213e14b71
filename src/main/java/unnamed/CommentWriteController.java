/*
 * Ties a comment-writing view to a CommentWriter presenter and a file uploader. The constructor
 * registers an action listener on the view and builds the presenter around that same view. create,
 * edit and reply then rebuild the uploader for the input's group code, pass the input data to the
 * presenter and reset the view. The remaining methods forward show, hide, fold and keyboard calls
 * to the view. The upload type of each new uploader depends on what presenter.isMemoBoard()
 * returns at that moment.
 */
package unnamed;

import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.R;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import java.util.function.Consumer;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.commentwrite.CommentInputData;
import net.daum.android.cafe.widget.commentwriter.CommentWriterView;

public final class CommentWriteController {
    public static final int $stable = 8;
    public final Context context;
    public final CommentWriterView view;
    public final ActivityResultLauncher<String> photoLauncher;

    public Consumer statusBarClickListener;
    public String grpCode;
    public FileUploader uploader;

    public final CommentInputView presenter;
    public boolean pendingSubmit;

    public CommentWriteController(Context context, CommentWriterView view, ActivityResultLauncher<String> photoLauncher) {
        this.context = context;
        this.view = view;
        this.photoLauncher = photoLauncher;

        this.grpCode = "";
        // The listener is given this controller, so actions from the view reach it. It is
        // registered before presenter is assigned.
        view.setActionListener(new CommentActionListener(this));
        this.presenter = new CommentWriter(view);
    }

    public static final CommentInputView access$getPresenter$p(CommentWriteController controller) {
        return controller.presenter;
    }

    public final void createUploader(String groupCode) {
        // The upload type is memo only when the presenter exists and reports a memo board;
        // otherwise it is comment.
        String type = presenter != null && presenter.isMemoBoard() ? "memo" : "comment";
        uploader = UploaderFactory.Companion.builder(context, groupCode, type).build();
        // When build() returns null, no upload listener is attached and uploader stays null.
        if (uploader != null) {
            uploader.setUploadListener(new CommentUploadListener(this));
        }
    }

    public final void attachImage(String imagePath) {
        this.view.setAttachImage(imagePath);
    }

    public final void cancelAttachImage() {
        this.view.cancelAttachImage();
    }

    /**
     * Replaces any previous uploader with one for the input's group code, then passes true to
     * setDefaultState. The same-target reply path passes false instead.
     */
    public final void create(CommentInputData inputData) {
        createUploader(inputData.getGrpcode());
        if(presenter != null) {
            presenter.setInputData(inputData);
        }
        view.setDefaultState(inputData, true);
    }

    /**
     * Resets grpCode to its empty initial value and clears pendingSubmit; uploader and presenter
     * are left as they are.
     */
    public final void destroy() {
        grpCode = "";
        pendingSubmit = false;
        view.destroy();
    }

    /**
     * Runs the same three steps as create.
     */
    public final void edit(CommentInputData inputData) {
        createUploader(inputData.getGrpcode());
        if(presenter != null) {
            presenter.setInputData(inputData);
        }
        view.setDefaultState(inputData, true);
    }

    public final void fold() {
        this.view.fold();
    }

    public final void hide() {
        this.view.display(false);
    }

    public final void hideKeyboard() {
        this.view.hideKeyboard();
    }

    /**
     * Returns true only when the view was showing and has now been hidden, so the caller can tell
     * whether anything was done.
     */
    public final boolean ifShowingThenHide() {
        if (!view.isShowing()) {
            return false;
        }
        this.view.display(false);
        return true;
    }

    public final boolean isShowing() {
        return this.view.isShowing();
    }

    /**
     * There are three outcomes. A different target with typed content asks for confirmation first.
     * A different target with empty content starts over, as create does. The same target keeps the
     * uploader, resets the view with false and shows the keyboard.
     */
    public final void reply(CommentInputData inputData) {
        boolean isSameReply = view.isSameReplyTargetComment(inputData);
        boolean contentNotEmpty = view.isContentNotEmpty();

        if (!isSameReply) {
            if (contentNotEmpty) {
                // Nothing changes until the user confirms. The positive button carries action code
                // 11 together with this controller and the new input data.
                new CafeDialog.Builder(context).setTitle(R.string.AlertDialog_comment_change_reply_target)
                        .setCancelable(true).setPositiveButton(R.string.ok, new DialogClickAction(11, this, inputData))
                        .setNegativeButton(R.string.cancel, new CancelButtonAction(0))
                        .show();
                return;
            } else {
                createUploader(inputData.getGrpcode());

                if(presenter != null) {
                    presenter.setInputData(inputData);
                }

                view.setDefaultState(inputData, true);
                return;
            }
        }

        if(presenter != null) {
            presenter.setInputData(inputData);
        }

        view.setDefaultState(inputData, false);
        view.showKeyboard(false);
    }

    /**
     * The presenter is updated only for a non-null board, but the view receives the board even
     * when it is null.
     */
    public final void setBoardType(Board board) {
        if (board != null && presenter != null) {
            presenter.setBoardType(board.isMemoBoard());
        }

        this.view.setBoard(board);
    }

    public final void setStateListener(ArticleViewVisibilityListener2 listener) {
        this.view.setCommentWriteViewStateListener(listener);
    }

    public final void setStatusBarClickListener(Consumer<CommentInputData> listener) {
        statusBarClickListener = listener;
    }

    public final void setWriteSuccessListener(WriteSuccessListener listener) {
        if(presenter != null) {
            presenter.setWriteSuccessListener(listener);
        }
    }

    public final void show() {
        this.view.display(true);
    }
}
