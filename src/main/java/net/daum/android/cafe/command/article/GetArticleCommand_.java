package net.daum.android.cafe.command.article;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.ArticleDAOImpl_;

/**
 * Subclass that supplies the article DAO from its context. Build it with getInstance_.
 */
public final class GetArticleCommand_
    extends GetArticleCommand
{

    private Context context_;

    private GetArticleCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // The cast assumes the field still holds the instance init_ assigned. Otherwise a
        // ClassCastException is thrown here.
        if (context_ instanceof Activity) {
            ((ArticleDAOImpl_) dao).afterSetContentView_();
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // The article DAO shares context_, so it is tied to the same Activity or application
        // context (GetArticleCommand no longer keeps the knowledge and top DAOs).
        dao = ArticleDAOImpl_.getInstance_(context_);
    }

    public static GetArticleCommand_ getInstance_(Context context) {
        return new GetArticleCommand_(context);
    }

}
