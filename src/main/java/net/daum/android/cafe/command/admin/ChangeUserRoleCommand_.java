/*
 * Builds ChangeUserRoleCommand objects that already hold the admin DAO. Callers obtain them
 * through getInstance_, because the constructor is private. afterSetContentView_ passes the call
 * on to the DAO's own hook, but only when the command was built with an Activity.
 */
package net.daum.android.cafe.command.admin;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.AdminDaoImpl_;

public final class ChangeUserRoleCommand_
    extends ChangeUserRoleCommand
{

    private Context context_;

    private ChangeUserRoleCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // Any other context returns at once, and the DAO hook is not called.
        if (!(context_ instanceof Activity)) {
            return ;
        }
        AdminDaoImpl_ adminDaoImpl_ = ((AdminDaoImpl_)(dao));
        adminDaoImpl_.afterSetContentView_();
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // Fills the dao field the parent leaves null. The cast in afterSetContentView_ relies on
        // the field holding this type.
        dao = AdminDaoImpl_.getInstance_(context_);
    }

    public static ChangeUserRoleCommand_ getInstance_(Context context) {
        return new ChangeUserRoleCommand_(context);
    }

}
