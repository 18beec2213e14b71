/*
 * Subclass of GetRecentStickersCommand that sets the inherited db and loginFacade fields in its
 * private constructor after super(context), so the provider call in onBackground has both. Callers
 * use getInstance_.
 */
package net.daum.android.cafe.command.db;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.db.DbAdapter;

public final class GetRecentStickersCommand_
    extends GetRecentStickersCommand
{
    private Context context_;

    private GetRecentStickersCommand_(Context context) {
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
     * Returns a new instance on every call; no instance is shared.
     */
    public static GetRecentStickersCommand_ getInstance_(Context context) {
        return new GetRecentStickersCommand_(context);
    }

}
