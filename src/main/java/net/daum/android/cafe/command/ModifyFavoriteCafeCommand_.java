/*
 * Supplies ModifyFavoriteCafeCommand through the getInstance_ factory. Construction stores the
 * context and sets the inherited dao to FavoriteDAOImpl_.getInstance_ for that context, which
 * onBackground and onBeforeCancel then rely on.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.FavoriteDAOImpl_;

public final class ModifyFavoriteCafeCommand_ extends ModifyFavoriteCafeCommand {

    private Context context_;

    private ModifyFavoriteCafeCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    /**
     * Only an Activity context forwards the hook to the FavoriteDAOImpl_; any other context makes
     * this a no-op.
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

    public static ModifyFavoriteCafeCommand_ getInstance_(Context context) {
        return new ModifyFavoriteCafeCommand_(context);
    }

}
