/*
 * Subclass of GetRecentSearchHistoryCommand whose private constructor sets the inherited db and
 * loginFacade fields after super(context) finishes. getInstance_ is the only way to build one.
 */
package net.daum.android.cafe.command.db;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.db.DbAdapter;

public final class GetRecentSearchHistoryCommand_
    extends GetRecentSearchHistoryCommand
{
    private Context context_;

    private GetRecentSearchHistoryCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        db = DbAdapter.getInstance();
        loginFacade = net.daum.android.cafe.login.LoginFacade.INSTANCE;
    }

    /**
     * Each call constructs a new command that holds its own context_ reference.
     */
    public static GetRecentSearchHistoryCommand_ getInstance_(Context context) {
        return new GetRecentSearchHistoryCommand_(context);
    }

}
