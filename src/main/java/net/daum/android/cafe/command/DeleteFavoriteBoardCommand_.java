/*
 * Gives DeleteFavoriteBoardCommand its FavoriteDAO. getInstance_ builds the object through the
 * private constructor, which saves the context and lets init_ fetch the DAO from
 * FavoriteDAOImpl_.getInstance_.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.FavoriteDAOImpl_;

public final class DeleteFavoriteBoardCommand_
    extends DeleteFavoriteBoardCommand
{

    private Context context_;

    private DeleteFavoriteBoardCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // Only an Activity context forwards afterSetContentView_ to the DAO, cast to
        // FavoriteDAOImpl_. Any other context returns immediately.
        if (!(context_ instanceof android.app.Activity)) {
            return ;
        } else {
            ((FavoriteDAOImpl_) dao).afterSetContentView_();
            return ;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        dao = net.daum.android.cafe.dao.FavoriteDAOImpl_.getInstance_(context_);
    }

    public static DeleteFavoriteBoardCommand_ getInstance_(Context context) {
        return new DeleteFavoriteBoardCommand_(context);
    }

}
