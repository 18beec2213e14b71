/*
 * Creates DeleteKeywordCommand objects wired to an AlimDao. The static factory calls the private
 * constructor, which keeps the context and lets init_ obtain the DAO for it.
 */
package net.daum.android.cafe.command.keyword;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.dao.AlimDaoImpl_;

public final class DeleteKeywordCommand_ extends DeleteKeywordCommand {
    private Context context_;

    private DeleteKeywordCommand_(Context context_) {
        super(context_);
        this.context_ = context_;
        init_();
    }

    /**
     * Does nothing for a context that is not an Activity; otherwise passes the call to the DAO,
     * which init_ set to an AlimDaoImpl_.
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

    public static DeleteKeywordCommand_ getInstance_(Context context) {
        return new DeleteKeywordCommand_(context);
    }
}
