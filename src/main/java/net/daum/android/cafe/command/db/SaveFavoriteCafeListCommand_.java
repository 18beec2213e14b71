/*
 * Subclass of SaveFavoriteCafeListCommand that fills the inherited loginFacade and db fields after
 * super(context) returns. Because the constructor is private, getInstance_ is the way to create
 * it.
 */
package net.daum.android.cafe.command.db;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.db.DbAdapter;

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
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        loginFacade = net.daum.android.cafe.login.LoginFacade.INSTANCE;
        db = DbAdapter.getInstance();
    }

    /**
     * Each call returns a new instance rather than a shared one.
     */
    public static SaveFavoriteCafeListCommand_ getInstance_(Context context) {
        return new SaveFavoriteCafeListCommand_(context);
    }

}
