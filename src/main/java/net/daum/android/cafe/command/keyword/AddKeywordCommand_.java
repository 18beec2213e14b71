/*
 * Builds AddKeywordCommand objects with their AlimDao filled in. getInstance_ runs the private
 * constructor, which stores the context and then calls init_ to fetch the DAO instance for that
 * context.
 */
package net.daum.android.cafe.command.keyword;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.AlimDaoImpl_;

public final class AddKeywordCommand_ extends AddKeywordCommand {
    private Context context_;

    private AddKeywordCommand_(Context context_) {
        super(context_);
        this.context_ = context_;
        init_();
    }

    /**
     * Forwards only when the context is an Activity, and relies on init_ having set dao to an
     * AlimDaoImpl_.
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

    public static AddKeywordCommand_ getInstance_(Context context) {
        return new AddKeywordCommand_(context);
    }
}
