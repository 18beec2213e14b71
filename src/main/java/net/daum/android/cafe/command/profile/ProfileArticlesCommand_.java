/*
 * Creates ProfileArticlesCommand instances through getInstance_ and fills the dao field with
 * ProfileDaoImpl_.getInstance_ for the same context during construction. afterSetContentView_ is
 * passed on to that dao only when the context is an Activity.
 */
package net.daum.android.cafe.command.profile;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.ProfileDaoImpl_;

public final class ProfileArticlesCommand_
    extends ProfileArticlesCommand
{

    private Context context_;

    /**
     * The constructor is private and runs init_, so getInstance_ always returns a command whose
     * dao is already set.
     */
    private ProfileArticlesCommand_(Context context) {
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
        // afterSetContentView_ casts dao back to ProfileDaoImpl_, which holds because it is
        // assigned only here.
        dao = ProfileDaoImpl_.getInstance_(context_);
    }

    public static ProfileArticlesCommand_ getInstance_(Context context) {
        return new ProfileArticlesCommand_(context);
    }

}
