/*
 * Builds GetCafeGrpCodeCommand instances through getInstance_. It fills the inherited dao with a
 * CafeDAOImpl_ for the same context, assigning it in init_ after the superclass constructor has
 * returned.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.CafeDAOImpl_;

public final class  GetCafeGrpCodeCommand_ 
    extends GetCafeGrpCodeCommand
{


    private GetCafeGrpCodeCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static GetCafeGrpCodeCommand_ getInstance_(Context context) {
        return new GetCafeGrpCodeCommand_(context);
    }

    /**
     * Forwards the call only when the context is an Activity. The cast relies on dao still holding
     * the CafeDAOImpl_ that init_ assigned.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            ((CafeDAOImpl_) dao).afterSetContentView_();
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        dao = CafeDAOImpl_.getInstance_(context_);
    }

    private Context context_;

}
