/*
 * Subclass whose private constructor fills GetBoardListCommand's dao field with a CafeDAOImpl_ for
 * the same context. getInstance_ returns a new command on every call. afterSetContentView_ passes
 * the call on to the DAO only for Activity contexts.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.CafeDAOImpl_;

public final class GetBoardListCommand_
    extends GetBoardListCommand
{

    private Context context_;

    private GetBoardListCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        } else {
            ((CafeDAOImpl_) dao).afterSetContentView_();
            return ;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        } else {
        }
        // This assignment must happen before onBackground runs, because onBackground dereferences
        // dao with no null check.
        dao = CafeDAOImpl_.getInstance_(context_);
    }

    public static GetBoardListCommand_ getInstance_(Context context) {
        return new GetBoardListCommand_(context);
    }
}
