/*
 * Deletes an article after a permission check and a confirmation dialog. It is entered through
 * doAction from the menu or through the public deleteArticle with a success listener. Both set
 * context and reach the private deleteArticle, which stores the article for the dialog. On
 * confirmation the delete command runs with deleteCallback. That callback toasts, then either
 * notifies the listener or, when none is set, backs out of the screen and asks CafeActivity to
 * refresh the board.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.more;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.command.article.DeleteArticleCommand_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeDialog;

public class DeleteArticleExecutor extends MoreMenuExecutor {

    private Context context;
    private Article article;
    private OnDeleteSuccessListener listener;

    private BasicCallback<Articles> deleteCallback = new BasicCallback<Articles>() {
        @Override
        public boolean onSuccess(Articles articles) {
            ToastUtil.showToast(context, R.string.DeleteArticleExecutor_toast_delete_success);
            // Without a listener, context is cast to Activity and CafeActivity, so that path
            // requires the context to be a CafeActivity. The board fldid from the response selects
            // what to refresh.
            if (listener != null) {
                listener.onDeleteSuccess(article);
            } else {
                ((Activity) context).onBackPressed();
                ((CafeActivity) context).refreshWhenArticleRemove(articles.getBoard().getFldid());
            }
            return false;
        }
    };

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article == null) {
            return;
        }
        // doAction leaves listener untouched, so one set earlier through setListener still takes
        // the listener path.
        this.context = activity;
        deleteArticle(article);
        TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area delete_btn");
    }

    public void deleteArticle(Context context, Article article, OnDeleteSuccessListener deleteSuccessListener) {
        this.context = context;
        this.listener = deleteSuccessListener;
        deleteArticle(article);
    }

    /**
     * Only the author's own articles or admin cases reach the dialog. Others get a no-permission
     * toast, and the article field keeps its old value.
     */
    private void deleteArticle(Article article) {
        if (isEnableDelete(article)) {
            this.article = article;
            showAlert();
        } else {
            ToastUtil.showToast(context, R.string.alert_no_perm);
        }
    }

    private void showAlert() {
        CafeDialog.Builder dialogBuilder = new CafeDialog.Builder(context);
        dialogBuilder
                .setTitle(R.string.DeleteArticleExecutor_dialog_title)
                .setPositiveButton(R.string.AlertDialog_select_button_delete,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Uses the article field stored by deleteArticle before the dialog
                                // opened.
                                executeEeleteArticle(new ArticleInfo(article));
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(R.string.NavigationBar_string_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private boolean isEnableDelete(Article article) {
        return article.isMine() || article.isAdmin();
    }

    /**
     * Being public, this runs the delete without the permission check or dialog, and context must
     * already be set for the callback's toast.
     */
    public void executeEeleteArticle(ArticleInfo articleInfo) {
        DeleteArticleCommand_.getInstance_(context).setCallback(deleteCallback)
                .execute(articleInfo);
    }

    public void setListener(OnDeleteSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteSuccessListener {
        void onDeleteSuccess(Article article);
    }
}
