/*
 * Subclass of RemoveRecentSearchHistoryCommand whose private constructor assigns the inherited db
 * and loginFacade after super(context) returns, which makes onBackground usable. Instances come
 * from getInstance_.
 */
package net.daum.android.cafe.command.db;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.db.DbAdapter;

public final class RemoveRecentSearchHistoryCommand_
    extends RemoveRecentSearchHistoryCommand
{
    private Context context_;

    private RemoveRecentSearchHistoryCommand_(Context context) {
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
     * Builds a new instance on each call and stores the given context in context_.
     */
    public static RemoveRecentSearchHistoryCommand_ getInstance_(Context context) {
        return new RemoveRecentSearchHistoryCommand_(context);
    }

}
