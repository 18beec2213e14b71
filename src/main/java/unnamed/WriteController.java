package unnamed;

import android.content.Context;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.article.data.dto.BoardInfoWithTemplate;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleForUpdate;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.write.WritableBoardListResult;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeDialog;

/**
 * Loads what the memo write screen needs through the write repository (as the older
 * LoadWriteDataManager did with its commands): the cafe's boards, a board's info and template,
 * and the memo to modify. Results go to the screen's WriteArticleView; a load the screen cannot do
 * without ends the write flow.
 */
public final class WriteController {
    public final WriteArticleRepository repository;
    public final Context context;
    public final LoadingDialog loadingDialog;
    public final WriteArticleView view;
    public final String grpCode;

    public WriteController(WriteArticleRepository repository, Context context, LoadingDialog loadingDialog,
                           WriteArticleView view, String grpCode) {
        this.repository = repository;
        this.context = context;
        this.loadingDialog = loadingDialog;
        this.view = view;
        this.grpCode = grpCode;
    }

    /**
     * An empty board list ends the write flow, since there is nowhere to post; so does a failed
     * load, after an error toast.
     */
    public void loadCafeBoardList() {
        showLoading();
        repository.getBoardList(grpCode, result -> {
            dismissLoading();
            Boards boards = (Boards) result;
            if (boards.getBoard().isEmpty()) {
                ToastUtil.showToast(context, R.string.LoadWriteDataManager_toast_no_correct_board);
                view.finishWrite();
                return;
            }
            view.initCafeBoardList(new WritableBoardListResult(boards.getBoard(), boards.getMember(), boards.getCafeInfo()));
        }, error -> {
            dismissLoading();
            ToastUtil.showErrorToast(context, asException(error));
            view.finishWrite();
        });
    }

    /** The board's info and template; a failure reports null, and the screen offers a retry. */
    public void loadArticleTemplateBoard(String fldid) {
        repository.getBoardInfo(grpCode, fldid,
                result -> view.resultArticleTemplateBoard((BoardInfoWithTemplate) result),
                error -> view.resultArticleTemplateBoard(null));
    }

    /**
     * Loads the memo being modified into the form. A refused load shows the server's message and a
     * failed one a dialog; both end the write flow.
     */
    public void setEditWriteMode(Article article) {
        showLoading();
        repository.getMemoArticleForUpdate(grpCode, article.getFldid(), String.valueOf(article.getDataid()), result -> {
            dismissLoading();
            ArticleForUpdate articleForUpdate = (ArticleForUpdate) result;
            if (articleForUpdate.isResultOk()) {
                view.initFormsFromArticleForUpdate(articleForUpdate);
            } else {
                ToastUtil.showToast(context, articleForUpdate.getResultMessage());
                view.finishWrite();
            }
        }, error -> {
            dismissLoading();
            showLoadArticleFailDialog();
        });
    }

    private void showLoadArticleFailDialog() {
        if (!ViewUtils.isEnableToShowDialog(context)) {
            return;
        }
        new CafeDialog.Builder(context)
                .setTitle(R.string.LoadWriteDataManager_toast_temp_error)
                .setPositiveButton(R.string.AlertDialog_select_button_ok, (dialog, which) -> {
                    dialog.dismiss();
                    view.finishWrite();
                })
                .setOnCancelListener(dialog -> {
                    dialog.dismiss();
                    view.finishWrite();
                })
                .show();
    }

    private void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private static Exception asException(Object error) {
        return error instanceof Exception ? (Exception) error : new Exception(String.valueOf(error));
    }
}
