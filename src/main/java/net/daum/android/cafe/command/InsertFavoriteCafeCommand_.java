/*
 * Concrete cafe-favorite command: the private constructor runs init_, which stores the
 * FavoriteDAOImpl_ for the context in dao. getInstance_ is the only factory. afterSetContentView_
 * reaches the DAO only for an Activity context.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.FavoriteDAOImpl_;

public final class InsertFavoriteCafeCommand_
    extends InsertFavoriteCafeCommand
{

    private Context context_;

    private InsertFavoriteCafeCommand_(Context context) {
        super(context);
        context_ = context;
        // Runs after super(context), so the base constructor still sees a null dao.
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

    public static InsertFavoriteCafeCommand_ getInstance_(Context context) {
        return new InsertFavoriteCafeCommand_(context);
    }

}
