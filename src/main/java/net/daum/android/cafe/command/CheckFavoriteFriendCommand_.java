/*
 * Concrete subclass that wires CheckFavoriteFriendCommand's DAO from a Context. Instances come
 * only from getInstance_, whose private constructor stores the context and runs init_ to obtain a
 * FollowDAOImpl_. rebind swaps the context and runs init_ again, replacing the DAO.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.dao.FollowDAOImpl_;

public final class CheckFavoriteFriendCommand_
    extends CheckFavoriteFriendCommand
{

    private Context context_;

    private CheckFavoriteFriendCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // The cast holds because init_ always assigns a FollowDAOImpl_.
        if (context_ instanceof Activity) {
            ((FollowDAOImpl_) dao).afterSetContentView_();
        }
    }

    public View findViewById(int id) {
        // Requires the stored context to be an Activity; any other context makes this cast throw
        // ClassCastException.
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity) this.context_);
        }
        dao = FollowDAOImpl_.getInstance_(context_);
    }

    public static CheckFavoriteFriendCommand_ getInstance_(Context context) {
        return new CheckFavoriteFriendCommand_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
