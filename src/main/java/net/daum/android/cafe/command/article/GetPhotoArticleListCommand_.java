/*
 * Fills GetPhotoArticleListCommand's dao with ArticleDAOImpl_.getInstance_ for the given context
 * right after the base constructor, so onBackground and onBeforeCancel have a DAO.
 * afterSetContentView_ calls through to it only when the context is an Activity, and getCommandID
 * reports this subclass's name.
 */
package net.daum.android.cafe.command.article;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.ArticleDAOImpl_;

public final class GetPhotoArticleListCommand_
    extends GetPhotoArticleListCommand
{

    private Context context_;

    private GetPhotoArticleListCommand_(Context context) {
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

    public static GetPhotoArticleListCommand_ getInstance_(Context context) {
        return new GetPhotoArticleListCommand_(context);
    }

}
