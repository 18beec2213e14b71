/*
 * Builds a DeleteArticleCommand whose dao is the ArticleDAOImpl_ instance obtained for the same
 * context; with the constructor private, getInstance_ is the way to create one from outside, and
 * afterSetContentView_ passes that call on to the DAO only when the context is an Activity.
 */
package net.daum.android.cafe.command.article;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.ArticleDAOImpl_;

public final class DeleteArticleCommand_
    extends DeleteArticleCommand
{

    private Context context_;

    private DeleteArticleCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            ((ArticleDAOImpl_) dao).afterSetContentView_();
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        dao = ArticleDAOImpl_.getInstance_(context_);
    }

    public static DeleteArticleCommand_ getInstance_(Context context) {
        return new DeleteArticleCommand_(context);
    }

}
