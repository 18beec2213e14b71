/*
 * Creates ProfileResetCommand instances via getInstance_. The constructor assigns
 * ProfileDaoImpl_.getInstance_ for the given context to dao, and afterSetContentView_ is passed on
 * to that dao only when the context is an Activity.
 */
package net.daum.android.cafe.command.profile;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.ProfileDaoImpl_;

public final class ProfileResetCommand_
    extends ProfileResetCommand
{

    private Context context_;

    private ProfileResetCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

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
        // Assigned during construction, so dao is set before onBackground or onBeforeCancel can
        // use it.
        dao = ProfileDaoImpl_.getInstance_(context_);
    }

    public static ProfileResetCommand_ getInstance_(Context context) {
        return new ProfileResetCommand_(context);
    }

}
