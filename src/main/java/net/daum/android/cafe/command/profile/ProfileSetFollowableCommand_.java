/*
 * Creates ProfileSetFollowableCommand instances through getInstance_, and the constructor fills
 * dao with ProfileDaoImpl_.getInstance_ for the same context. afterSetContentView_ reaches that
 * dao only when the context is an Activity.
 */
package net.daum.android.cafe.command.profile;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.ProfileDaoImpl_;

public final class ProfileSetFollowableCommand_
    extends ProfileSetFollowableCommand
{

    private Context context_;

    private ProfileSetFollowableCommand_(Context context) {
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
        dao = ProfileDaoImpl_.getInstance_(context_);
    }

    /**
     * Each call runs the private constructor, and with it init_, so every returned command has its
     * dao assigned.
     */
    public static ProfileSetFollowableCommand_ getInstance_(Context context) {
        return new ProfileSetFollowableCommand_(context);
    }

}
