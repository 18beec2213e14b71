/*
 * Sets up the FollowDAO used by DeleteFollowerUserCommand. getInstance_ calls the private
 * constructor, which keeps the context and runs init_ to fetch the DAO from
 * FollowDAOImpl_.getInstance_.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.FollowDAOImpl_;

public final class DeleteFollowerUserCommand_
    extends DeleteFollowerUserCommand
{

    private Context context_;

    private DeleteFollowerUserCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // The afterSetContentView_ call reaches the DAO only when the stored context is an
        // Activity; otherwise it returns at once.
        if (!(context_ instanceof android.app.Activity)) {
            return ;
        } else {
            ((FollowDAOImpl_) dao).afterSetContentView_();
            return ;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        dao = net.daum.android.cafe.dao.FollowDAOImpl_.getInstance_(context_);
    }

    public static DeleteFollowerUserCommand_ getInstance_(Context context) {
        return new DeleteFollowerUserCommand_(context);
    }

}
