/*
 * Builds AddRecentBoardCommand instances through getInstance_, whose private constructor runs
 * init_ before the command is used.
 */
package net.daum.android.cafe.command.db;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.db.DbAdapter;

public final class AddRecentBoardCommand_
    extends AddRecentBoardCommand
{

    private Context context_;

    private AddRecentBoardCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity activity = (Activity) context_;
        }
        // Fills the db field inherited from AddRecentBoardCommand, which onBackground opens for
        // every board.
        db = DbAdapter.getInstance();
    }

    public static AddRecentBoardCommand_ getInstance_(Context context) {
        return new AddRecentBoardCommand_(context);
    }

}
