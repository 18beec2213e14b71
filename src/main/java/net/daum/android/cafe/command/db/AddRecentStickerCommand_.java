/*
 * Subclass of AddRecentStickerCommand that assigns the inherited loginFacade and db fields in its
 * private constructor after super(context). It is created only through getInstance_.
 */
package net.daum.android.cafe.command.db;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.db.DbAdapter;

public final class AddRecentStickerCommand_
    extends AddRecentStickerCommand
{
    private Context context_;

    private AddRecentStickerCommand_(Context context) {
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
     * Returns a fresh instance on each call. Its getCommandID yields this subclass's name,
     * "net.daum.android.cafe.command.db.AddRecentStickerCommand_".
     */
    public static AddRecentStickerCommand_ getInstance_(Context context) {
        return new AddRecentStickerCommand_(context);
    }

}
