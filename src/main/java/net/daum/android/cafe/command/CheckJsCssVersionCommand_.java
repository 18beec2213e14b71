/*
 * Gives CheckJsCssVersionCommand its CafeTopDAO. getInstance_ calls the private constructor, which
 * keeps the context and then runs init_ to obtain the DAO from CafeTopDAOImpl_.getInstance_.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.CafeTopDAOImpl_;

public final class CheckJsCssVersionCommand_
    extends CheckJsCssVersionCommand
{

    private Context context_;

    private CheckJsCssVersionCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // afterSetContentView_ reaches the DAO only when the context is an Activity. The cast to
        // CafeTopDAOImpl_ relies on the DAO being the object that init_ assigned.
        if (!(context_ instanceof android.app.Activity)) {
            return ;
        } else {
            ((CafeTopDAOImpl_) dao).afterSetContentView_();
            return ;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        dao = net.daum.android.cafe.dao.CafeTopDAOImpl_.getInstance_(context_);
    }

    public static CheckJsCssVersionCommand_ getInstance_(Context context) {
        return new CheckJsCssVersionCommand_(context);
    }

}
