/*
 * Subclass whose private constructor fills the inherited dao field with a CafeTopDAOImpl_ obtained
 * for the same context, so getInstance_ is the way to build it. afterSetContentView_ passes the
 * call on to that DAO only when the context is an Activity.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.CafeTopDAOImpl_;

public final class GetArticleJsCommand_
    extends GetArticleJsCommand
{

    private Context context_;

    private GetArticleJsCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // The cast below relies on dao still holding the CafeTopDAOImpl_ assigned in init_.
        if (!(context_ instanceof Activity)) {
            return ;
        } else {
            ((CafeTopDAOImpl_) dao).afterSetContentView_();
            return ;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        } else {
        }
        // Runs inside the constructor, so dao is set before the instance can be used.
        dao = CafeTopDAOImpl_.getInstance_(context_);
    }

    public static GetArticleJsCommand_ getInstance_(Context context) {
        return new GetArticleJsCommand_(context);
    }
}
