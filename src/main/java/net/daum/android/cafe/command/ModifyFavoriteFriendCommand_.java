/*
 * Supplies ModifyFavoriteFriendCommand through the getInstance_ factory. Construction stores the
 * context and binds the inherited dao to FollowDAOImpl_.getInstance_ for that context before any
 * background work or cancel can reach it.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.FollowDAOImpl_;

public final class ModifyFavoriteFriendCommand_ extends ModifyFavoriteFriendCommand {

    private Context context_;

    private ModifyFavoriteFriendCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    /**
     * The hook reaches the FollowDAOImpl_ only for an Activity context; other contexts return at
     * once.
     */
    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
        ((FollowDAOImpl_) dao).afterSetContentView_();
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        dao = FollowDAOImpl_.getInstance_(context_);
    }

    public static ModifyFavoriteFriendCommand_ getInstance_(Context context) {
        return new ModifyFavoriteFriendCommand_(context);
    }

}
