/*
 * Supplies GetKeywordsCommand with its AlimDao. getInstance_ constructs the command, the
 * constructor saves the context, and init_ obtains the DAO instance for that context.
 */
package net.daum.android.cafe.command.keyword;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.AlimDaoImpl_;

public final class GetKeywordsCommand_ extends GetKeywordsCommand {
    private Context context_;

    private GetKeywordsCommand_(Context context_) {
        super(context_);
        this.context_ = context_;
        init_();
    }

    /**
     * Only an Activity context passes the call on to the DAO, cast to the AlimDaoImpl_ type that
     * init_ assigned.
     */
    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
        ((AlimDaoImpl_) this.dao).afterSetContentView_();
    }

    private void init_() {
        if (this.context_ instanceof Activity) {
            Activity activity = (Activity) this.context_;
        }
        this.dao = AlimDaoImpl_.getInstance_(this.context_);
    }

    public static GetKeywordsCommand_ getInstance_(Context context) {
        return new GetKeywordsCommand_(context);
    }
}
