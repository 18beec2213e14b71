/*
 * Creates ProfileUpdateNicknameCommand instances through getInstance_. The constructor assigns
 * ProfileDaoImpl_.getInstance_ for the same context to dao, and afterSetContentView_ is passed on
 * to that dao only when the context is an Activity.
 */
package net.daum.android.cafe.command.profile;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.ProfileDaoImpl_;

public final class ProfileUpdateNicknameCommand_
    extends ProfileUpdateNicknameCommand
{

    private Context context_;

    private ProfileUpdateNicknameCommand_(Context context) {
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
        // afterSetContentView_ relies on this being a ProfileDaoImpl_, because it casts dao to
        // that type before delegating.
        dao = ProfileDaoImpl_.getInstance_(context_);
    }

    public static ProfileUpdateNicknameCommand_ getInstance_(Context context) {
        return new ProfileUpdateNicknameCommand_(context);
    }

}
