package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.ArticleDAOImpl_;

public final class  DeleteCommentCommand_ 
    extends DeleteCommentCommand
{


    private DeleteCommentCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    /**
     * This is the only way to construct the class, since the constructor is private.
     */
    public static DeleteCommentCommand_ getInstance_(Context context) {
        return new DeleteCommentCommand_(context);
    }

    /**
     * The DAO only gets this call when the context is an Activity.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            ((ArticleDAOImpl_) dao).afterSetContentView_();
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // The DAO is filled in here, not by the superclass constructor, so the parent class must
        // not use it while it is being constructed.
        dao = ArticleDAOImpl_.getInstance_(context_);
    }

    private Context context_;

}
