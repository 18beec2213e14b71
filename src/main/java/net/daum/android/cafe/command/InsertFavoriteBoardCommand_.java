/*
 * Concrete board-favorite command whose constructor calls init_ to fill dao with the
 * FavoriteDAOImpl_ for the context. Instances come only from getInstance_. afterSetContentView_
 * forwards to that DAO only when the context is an Activity.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.FavoriteDAOImpl_;

public final class InsertFavoriteBoardCommand_
    extends InsertFavoriteBoardCommand
{

    private Context context_;

    private InsertFavoriteBoardCommand_(Context context) {
        super(context);
        context_ = context;
        // dao is assigned only after the base constructor has returned.
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
        ((FavoriteDAOImpl_) dao).afterSetContentView_();
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        dao = FavoriteDAOImpl_.getInstance_(context_);
    }

    public static InsertFavoriteBoardCommand_ getInstance_(Context context) {
        return new InsertFavoriteBoardCommand_(context);
    }

}
