/*
 * Supplies the CafeDAO for ChangeCafeImageCommand. getInstance_ is the only way to build one: its
 * private constructor stores the context and then runs init_, which takes the DAO from
 * CafeDAOImpl_.getInstance_ with that same context.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.CafeDAOImpl_;

public final class ChangeCafeImageCommand_
    extends ChangeCafeImageCommand
{

    private Context context_;

    private ChangeCafeImageCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // The call is forwarded to the DAO only for an Activity context; any other context makes
        // this a no-op.
        if (!(context_ instanceof android.app.Activity)) {
            return ;
        } else {
            ((CafeDAOImpl_) dao).afterSetContentView_();
            return ;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        dao = net.daum.android.cafe.dao.CafeDAOImpl_.getInstance_(context_);
    }

    public static ChangeCafeImageCommand_ getInstance_(Context context) {
        return new ChangeCafeImageCommand_(context);
    }

}
