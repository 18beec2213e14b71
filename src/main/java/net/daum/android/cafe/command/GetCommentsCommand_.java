/*
 * Creates GetCommentsCommand instances and supplies both of its DAOs, a CafeTopDAOImpl_ and an
 * ArticleDAOImpl_, for the same context. They are assigned after the superclass constructor has
 * finished.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.ArticleDAOImpl_;
import net.daum.android.cafe.dao.CafeTopDAOImpl_;

public final class  GetCommentsCommand_ 
    extends GetCommentsCommand
{


    private GetCommentsCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static GetCommentsCommand_ getInstance_(Context context) {
        return new GetCommentsCommand_(context);
    }

    /**
     * For an Activity context, both DAOs receive afterSetContentView_, topDao first. Other
     * contexts make this a no-op.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            ((CafeTopDAOImpl_) topDao).afterSetContentView_();
            ((ArticleDAOImpl_) dao).afterSetContentView_();
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // Both fields must be set before onBackground or onBeforeCancel dereference them; the
        // constructor guarantees this.
        topDao = CafeTopDAOImpl_.getInstance_(context_);
        dao = ArticleDAOImpl_.getInstance_(context_);
    }

    private Context context_;

}
