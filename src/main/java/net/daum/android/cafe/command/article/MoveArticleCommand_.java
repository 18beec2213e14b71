/*
 * Generated subclass wiring MoveArticleCommand. The constructor stores the Context and calls
 * init_, which assigns dao from ArticleDAOImpl_.getInstance_ before any background work can run.
 * getInstance_ returns a new instance per call, and rebind replaces the Context and re-runs init_
 * so the DAO is fetched for the new Context.
 */
package net.daum.android.cafe.command.article;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.dao.ArticleDAOImpl_;

public final class MoveArticleCommand_
    extends MoveArticleCommand
{

    private Context context_;

    private MoveArticleCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    /**
     * Passes the content-view callback on to the DAO only for Activity contexts.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            ((ArticleDAOImpl_) dao).afterSetContentView_();
        }
    }

    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        dao = ArticleDAOImpl_.getInstance_(context_);
    }

    public static MoveArticleCommand_ getInstance_(Context context) {
        return new MoveArticleCommand_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
