package net.daum.android.cafe.command.db;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.login.LoginFacadeImpl_;

/**
 * Subclass that sets db and loginFacade for the recent-sticker add command. Without getInstance_,
 * both fields stay null and onBackground fails.
 */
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
            ((net.daum.android.cafe.login.LoginFacadeImpl_) loginFacade).afterSetContentView_();
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // The order of these two assignments does not matter; neither one reads the other.
        loginFacade = net.daum.android.cafe.login.LoginFacadeImpl_.getInstance_(context_);
        db = DbAdapter.getInstance();
    }

    public static AddRecentStickerCommand_ getInstance_(Context context) {
        return new AddRecentStickerCommand_(context);
    }

}
