package net.daum.android.cafe.command.article;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.ArticleDAOImpl_;
import net.daum.android.cafe.dao.CafeTopDAOImpl_;
import net.daum.android.cafe.dao.ext.KnowDAOImpl_;

/**
 * Subclass that supplies all three DAOs from one context. Build it with getInstance_.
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
        // Each cast assumes the field still holds the instance init_ assigned. Otherwise a
        // ClassCastException is thrown here.
        if (context_ instanceof Activity) {
            ((KnowDAOImpl_) kownDAO).afterSetContentView_();
            ((CafeTopDAOImpl_) topDao).afterSetContentView_();
            ((ArticleDAOImpl_) dao).afterSetContentView_();
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // All three DAOs share context_, so they are tied to the same Activity or application
        // context.
        kownDAO = KnowDAOImpl_.getInstance_(context_);
        topDao = CafeTopDAOImpl_.getInstance_(context_);
        dao = ArticleDAOImpl_.getInstance_(context_);
    }

    public static GetArticleCommand_ getInstance_(Context context) {
        return new GetArticleCommand_(context);
    }

}
