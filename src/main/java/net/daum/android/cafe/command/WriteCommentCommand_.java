/*
 * Constructs WriteCommentCommand through getInstance_. After the superclass constructor, it sets
 * loginFacade to the shared LoginFacade.INSTANCE and dao to an ArticleDAOImpl_ for the same
 * context; onBackground and createComment both depend on these.
 */
package net.daum.android.cafe.command;

import net.daum.android.cafe.login.LoginFacade;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.ArticleDAOImpl_;

/**
 * 코멘트를 작성한다. 작성 후, 해당 코멘트를 Comment 객체로 돌려준다.
 * 
 */
public final class  WriteCommentCommand_ 
    extends WriteCommentCommand
{


    private WriteCommentCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static WriteCommentCommand_ getInstance_(Context context) {
        return new WriteCommentCommand_(context);
    }

    /**
     * Only the DAO receives afterSetContentView_, and only for an Activity context; loginFacade is
     * left untouched.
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
        loginFacade = LoginFacade.INSTANCE;
        dao = ArticleDAOImpl_.getInstance_(context_);
    }

    private Context context_;

}
