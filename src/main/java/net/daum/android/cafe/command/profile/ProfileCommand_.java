/*
 * Creates ProfileCommand instances via getInstance_, assigning ProfileDaoImpl_.getInstance_ for
 * the given context to dao while the constructor runs. afterSetContentView_ is passed on to that
 * dao only for an Activity context.
 */
package net.daum.android.cafe.command.profile;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.ProfileDaoImpl_;

public final class ProfileCommand_
    extends ProfileCommand
{

    private Context context_;

    private ProfileCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    /**
     * A non-Activity context returns without touching dao; otherwise the call is delegated to the
     * ProfileDaoImpl_ set in init_.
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

    public static ProfileCommand_ getInstance_(Context context) {
        return new ProfileCommand_(context);
    }

}
