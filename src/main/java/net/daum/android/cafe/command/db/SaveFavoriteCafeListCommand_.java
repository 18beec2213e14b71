package net.daum.android.cafe.command.db;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.login.LoginFacadeImpl_;

/**
 * Subclass that wires in the login facade and database adapter for saving the favorite cafe list.
 * Create it through getInstance_ so both fields are set.
 */
public final class SaveFavoriteCafeListCommand_
    extends SaveFavoriteCafeListCommand
{
    private Context context_;

    private SaveFavoriteCafeListCommand_(Context context) {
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
        // Both fields are assigned after super returns, so nothing in the parent constructor may
        // read them.
        loginFacade = net.daum.android.cafe.login.LoginFacadeImpl_.getInstance_(context_);
        db = DbAdapter.getInstance();
    }

    public static SaveFavoriteCafeListCommand_ getInstance_(Context context) {
        return new SaveFavoriteCafeListCommand_(context);
    }

}
