/*
 * Subclass of AddFavoriteCafeCommand that fills the inherited loginFacade and db fields right
 * after the superclass constructor returns. Its constructor is private, so callers obtain
 * instances through getInstance_.
 */
package net.daum.android.cafe.command.db;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.db.DbAdapter;

public final class AddFavoriteCafeCommand_
    extends AddFavoriteCafeCommand
{
    private Context context_;

    private AddFavoriteCafeCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
        }
    }

    /**
     * These fields are set after super(context) has run, so the superclass constructor still sees
     * them as null.
     */
    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        loginFacade = net.daum.android.cafe.login.LoginFacade.INSTANCE;
        db = DbAdapter.getInstance();
    }

    public static AddFavoriteCafeCommand_ getInstance_(Context context) {
        return new AddFavoriteCafeCommand_(context);
    }

}
