/*
 * Creates ModifyFavoriteBoardCommand instances through getInstance_. The private constructor
 * stores the context and then fills the inherited dao with FavoriteDAOImpl_.getInstance_ for that
 * context, so onBackground and cancelling have a dao from the start.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.FavoriteDAOImpl_;

public final class ModifyFavoriteBoardCommand_ extends ModifyFavoriteBoardCommand {

    private Context context_;

    private ModifyFavoriteBoardCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    /**
     * Passes the hook on to the dao only for an Activity context; any other context returns
     * without touching it.
     */
    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
        ((FavoriteDAOImpl_) dao).afterSetContentView_();
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        dao = FavoriteDAOImpl_.getInstance_(context_);
    }

    public static ModifyFavoriteBoardCommand_ getInstance_(Context context) {
        return new ModifyFavoriteBoardCommand_(context);
    }

}
