/*
 * Article-load callback that brackets each load with the mediator's start and finish hooks and
 * routes results to an OnLoadArticleListener. A result code of 402 shows a blocking dialog whose
 * OK button opens HomeMainActivity; other articles reach the listener only when they carry a
 * board. Failures go to the listener and then to the base class. The listener and mediator are
 * both optional and are set after construction.
 */
package net.daum.android.cafe.activity.article.command;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.widget.CafeDialog;

@EBean
public class ArticleBasicCallback extends BasicCallback<Article> {

    OnLoadArticleListener onLoadArticleListener;

    @RootContext
    Context context;

    private CafeMediator mediator;

    @Override
    public boolean onStart() {
        if(mediator != null) {
            mediator.onLoadStart();
        }
        return super.onStart();
    }

    @Override
    public boolean onFinish() {
        if(mediator != null) {
            mediator.onLoadFinish();
        }
        return super.onFinish();
    }

    @Override
    public boolean onSuccess(Article article) {
        // Null articles, and articles without a board, are dropped without notifying the listener.
        // This method returns false on every path instead of deferring to the base class.
        if(article != null && article.getResultCode() == 402) {
            showErrorAlertNotAuthorized();
        } else if(article != null && article.getBoard() != null && onLoadArticleListener != null) {
            onLoadArticleListener.onLoadArticleSuccess(article);
        }
        return false;
    }

    private void showErrorAlertNotAuthorized(){
        // The dialog cannot be cancelled, so OK is the only way out; FLAG_ACTIVITY_CLEAR_TOP
        // removes activities above an existing HomeMainActivity in the task.
        new CafeDialog.Builder(context).setMessage(R.string.AlertDialog_toast_not_login).setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                HomeMainActivity.intent(context).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
            }
        }).setCancelable(false).show();
    }

    @Override
    public boolean onFailed(Exception e) {
        if(onLoadArticleListener != null) {
            onLoadArticleListener.onLoadArticleFailed(e);
        }
        return super.onFailed(e);
    }

    public interface OnLoadArticleListener {
        void onLoadArticleSuccess(Article article);
        void onLoadArticleFailed(Exception e);
    }

    public void setOnLoadArticleListener(OnLoadArticleListener onLoadArticleListener) {
        this.onLoadArticleListener = onLoadArticleListener;
    }

    public CafeMediator getMediator() {
        return mediator;
    }

    public void setMediator(CafeMediator mediator) {
        this.mediator = mediator;
    }
}
