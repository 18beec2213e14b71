/*
 * Deletes an article after a permission check and a confirmation dialog. Two entry points lead to
 * the same private deleteArticle: doAction from the more menu, and the public deleteArticle
 * overload, which also sets an OnDeleteSuccessListener. The article is kept in a field so the
 * dialog's OK handler can build the ArticleInfo. deleteCallback decides what happens once the
 * delete command succeeds.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.more;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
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
    public interface OnDeleteSuccessListener {
        public void onDeleteSuccess(Article article);
    }

    private Article article;
    private Context context;
    private OnDeleteSuccessListener listener;

    /**
     * With a success listener, the caller handles the removal. Without one, the context is treated
     * as the hosting screen: it is backed out of, and it must be a CafeActivity so that screen can
     * be refreshed using the deleted article's board id.
     */
    private BasicCallback<Articles> deleteCallback = new BasicCallback<Articles>() {
        @Override
        public boolean onSuccess(Articles articles) {
            // 요청하신 글이 삭제 되었습니다.
            ToastUtil.showToast(context, R.string.DeleteArticleExecutor_toast_delete_success);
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
        // doAction ignores the CafeLayoutEventListener, so unless setListener was called the
        // callback takes the back-press path.
        if (article != null) {
            this.context = activity;
            deleteArticle(article);
            TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "tab_area delete_btn");

        }
    }

    public void deleteArticle(Context context , Article article, OnDeleteSuccessListener deleteSuccessListener) {
        this.context = context;
        this.listener = deleteSuccessListener;
        deleteArticle(article);
    }

    private void deleteArticle(Article article) {
        // Only the article's author or an admin may delete; anyone else gets the no-permission
        // toast and no dialog.
        if (isEnableDelete(article)) {
            this.article = article;
            showAlert();
        } else {
            // 권한이 없습니다.
            ToastUtil.showToast(context, R.string.alert_no_perm);
        }
    }

    private void showAlert() {
        // 요청하신 글을 삭제하시겠습니까?
        new CafeDialog.Builder(context)
                .setMessage(R.string.DeleteArticleExecutor_dialog_title)
                .setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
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
     * context must be set first, because the command instance is looked up with it and
     * deleteCallback shows its toast with it.
     */
    public void executeEeleteArticle(ArticleInfo articleInfo) {
        DeleteArticleCommand_.getInstance_(context).setCallback(deleteCallback).execute(articleInfo);
    }

    public void setListener(OnDeleteSuccessListener listener) {
        this.listener = listener;
    }

}
