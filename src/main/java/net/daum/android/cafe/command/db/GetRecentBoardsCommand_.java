/*
 * Creates GetRecentBoardsCommand instances via getInstance_. init_ assigns the shared DbAdapter
 * and, for Activity contexts, the app field.
 */
package net.daum.android.cafe.command.db;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.db.DbAdapter;

public final class GetRecentBoardsCommand_
    extends GetRecentBoardsCommand
{

    private Context context_;

    private GetRecentBoardsCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity activity = (Activity) context_;
            // Casts the Activity's application to MainApplication; with a non-Activity context,
            // app stays null.
            app = ((MainApplication) activity.getApplication());
        }
        db = DbAdapter.getInstance();
    }

    public static GetRecentBoardsCommand_ getInstance_(Context context) {
        return new GetRecentBoardsCommand_(context);
    }

}
