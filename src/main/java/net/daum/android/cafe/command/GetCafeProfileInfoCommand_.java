/*
 * Subclass whose private constructor gives GetCafeProfileInfoCommand's dao field a CafeDAOImpl_
 * for the same context, with getInstance_ as its factory. afterSetContentView_ passes the call on
 * to the DAO only when the context is an Activity.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.CafeDAOImpl_;

public final class GetCafeProfileInfoCommand_
    extends GetCafeProfileInfoCommand
{

    private Context context_;

    private GetCafeProfileInfoCommand_(Context context) {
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
        // Assigned in the constructor path, so dao is set before the instance is returned.
        dao = CafeDAOImpl_.getInstance_(context_);
    }

    public static GetCafeProfileInfoCommand_ getInstance_(Context context) {
        return new GetCafeProfileInfoCommand_(context);
    }
}
