/*
 * Builds GetMyBoardListCommand from a Context through getInstance_ and fills its dao field with a
 * FavoriteDAOImpl_ made from that same context. afterSetContentView_ passes the call on to the DAO
 * only when the context is an Activity, and findViewById requires one. rebind replaces the context
 * and builds a fresh DAO.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.dao.FavoriteDAOImpl_;

public final class GetMyBoardListCommand_
        extends GetMyBoardListCommand {

    private Context context_;

    private GetMyBoardListCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            ((FavoriteDAOImpl_) dao).afterSetContentView_();
        }
    }

    public View findViewById(int id) {
        // The held context must be an Activity; any other Context fails this cast.
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        // A new DAO is made on every call, so rebind drops the earlier one.
        dao = FavoriteDAOImpl_.getInstance_(context_);
    }

    public static GetMyBoardListCommand_ getInstance_(Context context) {
        return new GetMyBoardListCommand_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
