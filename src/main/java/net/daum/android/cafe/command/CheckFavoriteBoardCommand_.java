/*
 * Concrete subclass that wires CheckFavoriteBoardCommand's DAO from a Context. Instances come only
 * from getInstance_, whose private constructor stores the context and runs init_ to obtain a
 * FavoriteDAOImpl_. rebind swaps the context and runs init_ again, replacing the DAO.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.dao.FavoriteDAOImpl_;

public final class CheckFavoriteBoardCommand_
    extends CheckFavoriteBoardCommand
{

    private Context context_;

    private CheckFavoriteBoardCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // The cast holds because init_ always assigns a FavoriteDAOImpl_.
        if (context_ instanceof Activity) {
            ((FavoriteDAOImpl_) dao).afterSetContentView_();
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
        dao = FavoriteDAOImpl_.getInstance_(context_);
    }

    public static CheckFavoriteBoardCommand_ getInstance_(Context context) {
        return new CheckFavoriteBoardCommand_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
