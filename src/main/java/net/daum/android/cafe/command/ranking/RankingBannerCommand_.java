/*
 * Final subclass of RankingBannerCommand that stores the Context and fills dao with a
 * CafeTopDAOImpl_ for that context. init runs only after super(context), so dao is still unset
 * while the parent constructor runs.
 */
package net.daum.android.cafe.command.ranking;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.dao.CafeTopDAOImpl_;

public final class RankingBannerCommand_
    extends RankingBannerCommand {

    private Context context;

    private RankingBannerCommand_(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Passes the call on to the DAO only when the context is an Activity.
     */
    public void afterSetContentView_() {
        if (context instanceof Activity) {
            ((CafeTopDAOImpl_) dao).afterSetContentView_();
        }
    }

    /**
     * Casts the context to Activity, so a non-Activity context throws ClassCastException.
     */
    public View findViewById(int id) {
        Activity activity = ((Activity) context);
        return activity.findViewById(id);
    }

    private void init() {
        if (context instanceof Activity) {
            Activity activity = ((Activity) context);
        }
        dao = CafeTopDAOImpl_.getInstance_(context);
    }

    public static RankingBannerCommand_ getInstance_(Context context) {
        return new RankingBannerCommand_(context);
    }

    /**
     * Replaces the context and, through init, builds a new DAO for it.
     */
    public void rebind(Context context) {
        this.context = context;
        init();
    }

}
