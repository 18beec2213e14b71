/*
 * Creates GetCafeStatisticsCommand objects with the admin DAO set during construction. Its
 * afterSetContentView_ forwards to the same hook on that DAO when the context is an Activity. For
 * any other context it does nothing.
 */
package net.daum.android.cafe.command.admin;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.AdminDaoImpl_;

public final class GetCafeStatisticsCommand_
    extends GetCafeStatisticsCommand
{

    private Context context_;

    private GetCafeStatisticsCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
        // This cast holds because init_ always stores an AdminDaoImpl_ in dao.
        AdminDaoImpl_ adminDaoImpl_ = ((AdminDaoImpl_)(dao));
        adminDaoImpl_.afterSetContentView_();
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // The DAO comes from the same context the command was created with.
        dao = AdminDaoImpl_.getInstance_(context_);
    }

    public static GetCafeStatisticsCommand_ getInstance_(Context context) {
        return new GetCafeStatisticsCommand_(context);
    }

}
