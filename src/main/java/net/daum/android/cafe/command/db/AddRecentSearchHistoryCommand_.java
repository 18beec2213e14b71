/*
 * Subclass of AddRecentSearchHistoryCommand whose private constructor fills the inherited db and
 * loginFacade fields once super(context) has returned. Instances from getInstance_ are therefore
 * ready for onBackground.
 */
package net.daum.android.cafe.command.db;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.db.DbAdapter;

public final class AddRecentSearchHistoryCommand_
    extends AddRecentSearchHistoryCommand
{
    private Context context_;

    private AddRecentSearchHistoryCommand_(Context context) {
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
     * Each call builds a new instance; nothing is cached between calls.
     */
    public static AddRecentSearchHistoryCommand_ getInstance_(Context context) {
        return new AddRecentSearchHistoryCommand_(context);
    }

}
