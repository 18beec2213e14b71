/*
 * Creates GetSavedArticleInfoCommand instances via getInstance_. Its private constructor calls
 * init_, so the inherited db holds DbAdapter.getInstance() before use.
 */
package net.daum.android.cafe.command.db;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.db.DbAdapter;

public final class GetSavedArticleInfoCommand_
    extends GetSavedArticleInfoCommand
{

    private Context context_;

    private GetSavedArticleInfoCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    /**
     * Returns early for non-Activity contexts and has nothing further to do otherwise.
     */
    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity activity = (Activity) context_;
        }
        db = DbAdapter.getInstance();
    }

    public static GetSavedArticleInfoCommand_ getInstance_(Context context) {
        return new GetSavedArticleInfoCommand_(context);
    }

}
