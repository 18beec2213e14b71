/*
 * Instances come only from getInstance_, which builds the command and then sets the inherited dao
 * to a CafeDAOImpl_ for the same context. Execution therefore sees a DAO already in place.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.CafeDAOImpl_;

/**
 * 카페에서 탈퇴한다.
 * 
 */
public final class  WithdrawCafeCommand_ 
    extends WithdrawCafeCommand
{


    private WithdrawCafeCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static WithdrawCafeCommand_ getInstance_(Context context) {
        return new WithdrawCafeCommand_(context);
    }

    /**
     * Only an Activity context forwards afterSetContentView_ to the DAO; for any other context the
     * call does nothing.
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
