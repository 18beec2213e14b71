/*
 * Creates ProfileUpdateImageCommand instances via getInstance_, with dao set in the constructor to
 * ProfileDaoImpl_.getInstance_ for the supplied context. afterSetContentView_ is handed on to that
 * dao only when the context is an Activity.
 */
package net.daum.android.cafe.command.profile;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.ProfileDaoImpl_;

public final class ProfileUpdateImageCommand_
    extends ProfileUpdateImageCommand
{

    private Context context_;

    private ProfileUpdateImageCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    /**
     * Returns early for a non-Activity context; otherwise it casts dao back to the ProfileDaoImpl_
     * assigned in init_ and delegates.
     */
    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        } else {
            ((ProfileDaoImpl_) dao).afterSetContentView_();
            return ;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        dao = ProfileDaoImpl_.getInstance_(context_);
    }

    public static ProfileUpdateImageCommand_ getInstance_(Context context) {
        return new ProfileUpdateImageCommand_(context);
    }

}
