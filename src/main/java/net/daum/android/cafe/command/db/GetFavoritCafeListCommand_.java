/*
 * Generated subclass that completes GetFavoritCafeListCommand. init_ sets loginFacade to the
 * LoginFacade.INSTANCE singleton and db from DbAdapter_.getInstance_, so onBackground relies on
 * instances obtained from getInstance_. rebind swaps in a new Context and re-runs init_, replacing
 * both fields.
 */
package net.daum.android.cafe.command.db;

import net.daum.android.cafe.login.LoginFacade;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.db.DbAdapter_;

public final class GetFavoritCafeListCommand_
    extends GetFavoritCafeListCommand
{

    private Context context_;

    private GetFavoritCafeListCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    /**
     * Forwards to the DbAdapter_ only when the Context is an Activity.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            ((DbAdapter_) db).afterSetContentView_();
        }
    }

    /**
     * Requires an Activity Context; any other Context makes the cast throw.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        loginFacade = LoginFacade.INSTANCE;
        db = DbAdapter_.getInstance_(context_);
    }

    public static GetFavoritCafeListCommand_ getInstance_(Context context) {
        return new GetFavoritCafeListCommand_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
