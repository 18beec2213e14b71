/*
 * Supplies the FavoriteDAO for DeleteFavoriteCafeCommand. Its private constructor, reached through
 * getInstance_, records the context and runs init_, which takes the DAO from
 * FavoriteDAOImpl_.getInstance_.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.FavoriteDAOImpl_;

public final class DeleteFavoriteCafeCommand_
    extends DeleteFavoriteCafeCommand
{

    private Context context_;

    private DeleteFavoriteCafeCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // The DAO hears about afterSetContentView_ only when the context is an Activity; for any
        // other context the method does nothing.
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

    public static DeleteFavoriteCafeCommand_ getInstance_(Context context) {
        return new DeleteFavoriteCafeCommand_(context);
    }

}
