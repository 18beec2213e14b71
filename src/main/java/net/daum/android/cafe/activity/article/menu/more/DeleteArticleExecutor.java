/*
 * Deletes an article from the more-menu after the user confirms. doAction dismisses the popup and
 * calls deleteArticle(Article), which checks that the user is the author or an admin, keeps the
 * article and shows a confirm dialog. Confirming wraps the article in ArticleInfo and runs the
 * injected delete command if it is idle. isMemoBoard picks the callback. Memo boards get a toast
 * and a board refresh. Other boards go through onDeleteSuccess to doAfterDelete, which hands the
 * article to a registered listener or goes back and refreshes the board.
 */
package net.daum.android.cafe.activity.article.menu.more;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.UiThread;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.command.article.DeleteArticleCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.widget.CafeDialog;

@EBean
public class DeleteArticleExecutor extends MoreMenuItemExecutor {
    @UiThread
    public void doAfterDelete(Context context, Articles result){
        Toast.makeText(context, R.string.DeleteArticleExecutor_toast_delete_success, Toast.LENGTH_SHORT).show();
        // With a listener set, the caller decides what happens next; the article passed is the one
        // stored by the last permitted deleteArticle(Article) call.
        if(listener != null) {
            listener.onDeleteSuccess(article);
        } else {
            ((Activity)context).onBackPressed();

            // Only a CafeActivity can refresh its board list; the board id comes from the
            // command's result.
            if (context instanceof CafeActivity) {
                ((CafeActivity) context).refreshWhenArticleRemove(result.getBoard().getFldid());
            }
        }
    }

    public interface OnDeleteSuccessListener {
        void onDeleteSuccess(Article article);
    }

    @RootContext Context context;
    /**
     * Set by the subclass's init_ to a DeleteArticleCommand_ built from the root context.
     */
    @Bean(DeleteArticleCommand.class) IBaseCommand<ArticleInfo, Articles> command;
    private Article article;
    /**
     * Optional; when null, doAfterDelete falls back to a back press.
     */
    OnDeleteSuccessListener listener;

    BasicCallback<Articles> callback = new BasicCallback<Articles>() {
        @Override
        public boolean onSuccess(Articles articles) {
            onDeleteSuccess(context, articles);
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            return true;
        }
    };

    public void onDeleteSuccess(Context context, Articles articles){
        doAfterDelete(context, articles);
    }

    /**
     * Set only by setIsMemoBoard and never reset, so after that call every delete from this
     * instance uses callbackForMemoBoard.
     */
    private boolean isMemoBoard;
    /**
     * Unlike callback, this one neither calls the listener nor presses back, so the user stays on
     * the current screen.
     */
    BasicCallback<Articles> callbackForMemoBoard = new BasicCallback<Articles>() {
        @Override
        public boolean onSuccess(Articles articles) {
            Toast.makeText(context, R.string.DeleteArticleExecutor_toast_delete_success, Toast.LENGTH_SHORT).show();
            if (context instanceof CafeActivity) {
                ((CafeActivity)context).refreshWhenArticleRemove(articles.getBoard().getFldid());
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            return true;
        }
    };

    public void setIsMemoBoard() {
        this.isMemoBoard = true;
    }

    public void deleteArticle(ArticleInfo article) {
        // A request made while the command is busy is dropped silently, so a second confirm cannot
        // start a second delete.
        if (command.isIdle()) {
            // The callback is set on each call because isMemoBoard may have changed since the
            // previous one.
            command.setCallback(isMemoBoard ? callbackForMemoBoard : callback);
            command.execute(article);
        }
    }

    @Override
    public void doAction(ArticlePageView articlePageView, Article article) {
        if(articlePageView != null) {
            articlePageView.getPopUpMenu().dismiss();
        }

        // The argument is typed as Article, so this resolves to the Article overload, and a menu
        // delete always goes through the permission check and the confirm dialog.
        deleteArticle(article);
    }

    public void deleteArticle(final Article article) {
        if(isEnableDelete(article)) {
            // Stored so doAfterDelete can pass it to the listener once the command returns.
            this.article = article;
            showAlert(article);
        } else {
            Toast.makeText(context, R.string.alert_no_perm, Toast.LENGTH_SHORT).show();
        }
    }

    private void showAlert(final Article article) {
        new CafeDialog.Builder(context).
                setMessage(R.string.DeleteArticleExecutor_dialog_title).
                setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Calls the ArticleInfo overload, which runs the command; the dialog is
                        // dismissed right away without waiting for the result.
                        deleteArticle(new ArticleInfo(article));
                        dialog.dismiss();
                    }
                }).
                setNegativeButton(R.string.NavigationBar_string_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).
                show();
    }

    public boolean isEnableDelete(Article article) {
        // Either flag allows the delete; with neither, the user only sees a no-permission toast.
        return article.isMine() || article.isAdmin();
    }

    public void setListener(OnDeleteSuccessListener listener) {
        this.listener = listener;
    }
}
