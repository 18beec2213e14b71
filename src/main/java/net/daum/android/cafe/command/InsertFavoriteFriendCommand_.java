/*
 * Concrete friend-favorite command: init_, called from the private constructor, places the
 * FollowDAOImpl_ for the context into dao. Instances come from getInstance_. afterSetContentView_
 * forwards to the DAO only when the context is an Activity.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.FollowDAOImpl_;

public final class InsertFavoriteFriendCommand_
    extends InsertFavoriteFriendCommand
{

    private Context context_;

    private InsertFavoriteFriendCommand_(Context context) {
        super(context);
        context_ = context;
        // dao becomes non-null only here, after the base constructor has finished.
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
        ((FollowDAOImpl_) dao).afterSetContentView_();
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        dao = FollowDAOImpl_.getInstance_(context_);
    }

    public static InsertFavoriteFriendCommand_ getInstance_(Context context) {
        return new InsertFavoriteFriendCommand_(context);
    }

}
