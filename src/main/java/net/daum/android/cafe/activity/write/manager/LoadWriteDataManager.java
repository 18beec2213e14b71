/*
 * Loads the data the write screen needs: the user's cafe list, the writable boards of a cafe, the
 * article being edited, a board's article template and link previews. Each public loader attaches
 * its callback to a command built once in the constructor and then executes it, and each callback
 * reports back through the WriteDataManagerListener. Most loaders show the shared progress dialog,
 * and the matching callback's onFinish hides it again. A failed or empty result for the cafe list,
 * the board list or the edited article ends the write flow, either directly or through a dialog.
 */
package net.daum.android.cafe.activity.write.manager;

import android.content.Context;
import android.content.DialogInterface;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.WriteActivity;
import net.daum.android.cafe.activity.write.listener.WriteDataManagerListener;
import net.daum.android.cafe.command.GetLinkInfoCommand;
import net.daum.android.cafe.command.GetMyCafeListCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.write.GetArticleForUpdateCommand;
import net.daum.android.cafe.command.write.GetArticleTemplateBoardCommand;
import net.daum.android.cafe.command.write.WritableBoardListCommand;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleForUpdate;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.LinkInfoModel;
import net.daum.android.cafe.model.write.ArticleTemplateBoard;
import net.daum.android.cafe.model.write.WritableBoardListResult;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.CafeProgressDialog;
import net.daum.android.cafe.widget.CafeDialog;

public class LoadWriteDataManager {

    private final Context context;
    private CafeProgressDialog progressDialog;
    private final WriteDataManagerListener writeDataManagerListener;
    private GetMyCafeListCommand myCafeListCommand;
    private WritableBoardListCommand boardListCommand;
    private GetArticleForUpdateCommand getArticleForUpdateCommand;
    private GetArticleTemplateBoardCommand articleTemplateBoardCommand;
    private GetLinkInfoCommand getLinkInfoCommand;

    /**
     * One command of each kind is created up front, and every later load reuses that instance.
     * Each load replaces the command's callback before executing, so all loads of one kind go
     * through a single command.
     */
    public LoadWriteDataManager(Context context, CafeProgressDialog progressDialog, WriteDataManagerListener writeDataManagerListener) {
        this.context = context;
        this.progressDialog = progressDialog;
        this.writeDataManagerListener = writeDataManagerListener;
        initCommands();
    }

    private void initCommands() {
        myCafeListCommand = new GetMyCafeListCommand(context);
        boardListCommand = new WritableBoardListCommand(context);
        articleTemplateBoardCommand = new GetArticleTemplateBoardCommand(context);
        getArticleForUpdateCommand = new GetArticleForUpdateCommand(context);
        getLinkInfoCommand = new GetLinkInfoCommand(context);
    }

    /**
     * This callback is paired with the delayed show in loadCafeBoardList, so onFinish uses
     * dismissDelayed rather than dismiss.
     */
    ICallback<WritableBoardListResult> boardListCallback = new BasicCallback<WritableBoardListResult>() {
        @Override
        public boolean onSuccess(WritableBoardListResult result) {
            // With zero boards there is nowhere to write, so a toast is shown and the write flow
            // ends instead of an empty list being passed on.
            if (result.getBoard().size() == 0) {
                ToastUtil.showToast(context, R.string.LoadWriteDataManager_toast_no_correct_board);
                writeDataManagerListener.finishWrite();
                return false;
            }
            writeDataManagerListener.initCafeBoardList(result);
            return false;
        }

        @Override
        public boolean onFailed(Exception ex) {
            ToastUtil.showErrorToast(context, ex);
            writeDataManagerListener.finishWrite();
            return super.onFailed(ex);
        }

        @Override
        public boolean onFinish() {
            progressDialog.dismissDelayed();
            return super.onFinish();
        }
    };

    /**
     * A delivered response can still be a rejection. isResultOk decides between filling the forms
     * for editing and showing the server's message and ending the write. A transport failure
     * instead goes to showLoadArticleFailDialog.
     */
    BasicCallback<ArticleForUpdate> articleForUpdateCallBack = new BasicCallback<ArticleForUpdate>() {
        @Override
        public boolean onSuccess(ArticleForUpdate articleForUpdate) {
            if (articleForUpdate.isResultOk()) {
                writeDataManagerListener.initFormsFromArticleForUpdate(articleForUpdate);
            } else {
                ToastUtil.showToast(context, articleForUpdate.getResultMessage());
                writeDataManagerListener.finishWrite();
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception ex) {
            showLoadArticleFailDialog();
            return super.onFailed(ex);
        }

        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            return super.onFinish();
        }
    };

    /**
     * No progress dialog is shown here, and cafeListCallBack has no onFinish, so nothing needs
     * dismissing.
     */
    public void loadMyCafeList() {
        myCafeListCommand.setCallback(cafeListCallBack);
        myCafeListCommand.execute();
    }

    public void loadCafeBoardList(String grpcode) {
        progressDialog.showDelayed();
        boardListCommand.setCallback(boardListCallback);
        boardListCommand.execute(grpcode);
    }

    public void setEditWriteMode(Article article) {
        progressDialog.show();
        getArticleForUpdateCommand.setCallback(articleForUpdateCallBack);
        getArticleForUpdateCommand.execute(article);
    }

    /**
     * The isIdle check drops, rather than queues, a request made while a lookup is still running,
     * so only the first URL gets a result. Both overloads share getLinkInfoCommand, so the check
     * covers the other overload too.
     */
    public void loadLinkInfo(String url) {
        if (!getLinkInfoCommand.isIdle()) {
            return;
        }
        
        progressDialog.show();
        getLinkInfoCommand.setCallback(getLinkInfoCallback);
        getLinkInfoCommand.execute(url);
    }
    
    /**
     * This overload leaves the progress dialog alone and swaps the shared command's callback for
     * the caller's. The other overload sets getLinkInfoCallback back before its own execute.
     */
    public void loadLinkInfo(String url, ICallback<LinkInfoModel> callback) {
        if (!getLinkInfoCommand.isIdle()) {
            return;
        }
        
        getLinkInfoCommand.setCallback(callback);
        getLinkInfoCommand.execute(url);
    }

    /**
     * A null result, a null list and an empty list are treated alike: there is no cafe to post in,
     * so the write ends.
     */
    private ICallback<Cafes> cafeListCallBack = new BasicCallback<Cafes>() {
        @Override
        public boolean onSuccess(Cafes cafes) {
            if (cafes != null && cafes.getList() != null && cafes.getList().size() > 0) {
                writeDataManagerListener.initCafeList(cafes.getList());
            } else {
                ToastUtil.showToast(context, R.string.LoadWriteDataManager_toast_no_joined_cafe);
                writeDataManagerListener.finishWrite();
            }
            return false;
        }

        // The activity is closed directly rather than through the listener. The context must
        // therefore be a WriteActivity here, or the cast throws ClassCastException.
        @Override
        public boolean onFailed(Exception ex) {
            ((WriteActivity) context).finish();
            return super.onFailed(ex);
        }
    } ;
    
    /**
     * On failure, null is passed to onGetLinkInfo, so the listener must handle a missing link
     * info.
     */
    private ICallback<LinkInfoModel> getLinkInfoCallback = new BasicCallback<LinkInfoModel>() {
        @Override
        public boolean onSuccess(LinkInfoModel model) {
            writeDataManagerListener.onGetLinkInfo(model.getLinkInfo());
            return true;
        }
        
        @Override
        public boolean onFailed(Exception ex) {
            writeDataManagerListener.onGetLinkInfo(null);
            return super.onFailed(ex);
        }
        
        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            return super.onFinish();
        }
    };

    /**
     * Success and failure both report through resultArticleTemplateBoard, with null on failure, so
     * the caller gets an answer either way.
     */
    private ICallback<ArticleTemplateBoard> articleTemplateBoardCallback = new BasicCallback<ArticleTemplateBoard>() {
        @Override
        public boolean onSuccess(ArticleTemplateBoard articleTemplateBoard) {
            writeDataManagerListener.resultArticleTemplateBoard(articleTemplateBoard);
            return false;
        }

        @Override
        public boolean onFailed(Exception ex) {
            writeDataManagerListener.resultArticleTemplateBoard(null);
            return super.onFailed(ex);
        }

        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            return super.onFinish();
        }
    };

    public void loadArticleTemplateBoard(String grpCode, String boardId) {
        progressDialog.show();
        articleTemplateBoardCommand.setCallback(articleTemplateBoardCallback);
        articleTemplateBoardCommand.execute(grpCode, boardId);
    }

    /**
     * When ViewUtils reports that no dialog can be shown, this returns without calling
     * finishWrite, and the write screen stays open. Otherwise both the OK button and a cancel end
     * the write.
     */
    private void showLoadArticleFailDialog() {
        if(!ViewUtils.isEnableToShowDialog( context )){
            return;
        }

        new CafeDialog.Builder(context)
            .setTitle(R.string.LoadWriteDataManager_toast_temp_error)
            .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    writeDataManagerListener.finishWrite();
                }
            })
            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    writeDataManagerListener.finishWrite();
                }
            }).show();
    }
}
