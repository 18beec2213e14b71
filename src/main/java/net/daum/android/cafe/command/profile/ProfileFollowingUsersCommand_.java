/*
 * Creates ProfileFollowingUsersCommand instances through getInstance_, and the constructor sets
 * dao to FollowDAOImpl_.getInstance_ for the same context. afterSetContentView_ is forwarded to
 * that dao only when the context is an Activity.
 */
package net.daum.android.cafe.command.profile;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.FollowDAOImpl_;

public final class ProfileFollowingUsersCommand_
    extends ProfileFollowingUsersCommand
{

    private Context context_;

    /**
     * Runs init_ after storing context_, so getInstance_ returns a command that is ready to run
     * with dao assigned.
     */
    private ProfileFollowingUsersCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        } else {
            ((FollowDAOImpl_) dao).afterSetContentView_();
            return ;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        dao = FollowDAOImpl_.getInstance_(context_);
    }

    public static ProfileFollowingUsersCommand_ getInstance_(Context context) {
        return new ProfileFollowingUsersCommand_(context);
    }

}
