package net.daum.android.cafe.command.db;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.login.LoginFacadeImpl_;

/**
 * Subclass that sets db and loginFacade for removing search history. Use getInstance_; the parent
 * constructor alone leaves both fields null.
 */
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
            ((net.daum.android.cafe.login.LoginFacadeImpl_) loginFacade).afterSetContentView_();
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // The user id is read from loginFacade in onBackground, so that field must be set before
        // the command runs.
        db = DbAdapter.getInstance();
        loginFacade = net.daum.android.cafe.login.LoginFacadeImpl_.getInstance_(context_);
    }

    public static RemoveRecentSearchHistoryCommand_ getInstance_(Context context) {
        return new RemoveRecentSearchHistoryCommand_(context);
    }

}
