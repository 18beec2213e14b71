/*
 * Subclass whose private constructor fills both fields that GetCafeInfoCommand reads: the context
 * it passes to the DAO, and a CafeDAOImpl_ for that context. afterSetContentView_ passes the call
 * on to the DAO only for Activity contexts.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.CafeDAOImpl_;

public final class GetCafeInfoCommand_
    extends GetCafeInfoCommand
{

    private Context context_;

    private GetCafeInfoCommand_(Context context) {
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
        // Both assignments must be done before onBackground runs, since that method uses context
        // and dao together.
        context = context_;
        dao = CafeDAOImpl_.getInstance_(context_);
    }

    public static GetCafeInfoCommand_ getInstance_(Context context) {
        return new GetCafeInfoCommand_(context);
    }
}
