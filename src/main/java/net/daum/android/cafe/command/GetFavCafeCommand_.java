/*
 * Subclass whose private constructor fills GetFavCafeCommand's dao field with a CafeTopDAOImpl_
 * for the same context. getInstance_ is its factory and returns a new command each time.
 * afterSetContentView_ passes the call on to the DAO only for Activity contexts.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.CafeTopDAOImpl_;

public final class GetFavCafeCommand_
    extends GetFavCafeCommand
{

    private Context context_;

    private GetFavCafeCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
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
        // Done during construction, so the command is ready to run as soon as getInstance_ returns
        // it.
        dao = CafeTopDAOImpl_.getInstance_(context_);
    }

    public static GetFavCafeCommand_ getInstance_(Context context) {
        return new GetFavCafeCommand_(context);
    }
}
