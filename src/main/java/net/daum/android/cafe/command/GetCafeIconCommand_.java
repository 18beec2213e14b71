/*
 * Subclass whose private constructor gives GetCafeIconCommand's dao field a CafeDAOImpl_ for the
 * same context. getInstance_ creates a new command on each call. afterSetContentView_ passes the
 * call on to the DAO only for Activity contexts.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.CafeDAOImpl_;

public final class GetCafeIconCommand_
    extends GetCafeIconCommand
{

    private Context context_;

    private GetCafeIconCommand_(Context context) {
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
        // Set during construction so the inherited onBackground has a DAO.
        dao = CafeDAOImpl_.getInstance_(context_);
    }

    public static GetCafeIconCommand_ getInstance_(Context context) {
        return new GetCafeIconCommand_(context);
    }
}
