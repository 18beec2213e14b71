/*
 * Creates ProfileFollowerUsersCommand instances via getInstance_. It assigns
 * FollowDAOImpl_.getInstance_ for the same context to dao during construction, and passes
 * afterSetContentView_ on to that dao only for an Activity context.
 */
package net.daum.android.cafe.command.profile;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.FollowDAOImpl_;

public final class ProfileFollowerUsersCommand_
    extends ProfileFollowerUsersCommand
{

    private Context context_;

    private ProfileFollowerUsersCommand_(Context context) {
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
        // afterSetContentView_ casts dao to FollowDAOImpl_, which matches because it is assigned
        // only here.
        dao = FollowDAOImpl_.getInstance_(context_);
    }

    public static ProfileFollowerUsersCommand_ getInstance_(Context context) {
        return new ProfileFollowerUsersCommand_(context);
    }

}
