/*
 * Creates GetCssFromDBCommand instances through getInstance_. init_ points the inherited db at
 * DbAdapter.getInstance() and provider at a JsCssProvider_ built from the same context.
 */
package net.daum.android.cafe.command.db;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.JsCssProvider_;

public final class GetCssFromDBCommand_
    extends GetCssFromDBCommand
{

    private Context context_;

    private GetCssFromDBCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
        ((JsCssProvider_) provider).afterSetContentView_();
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity activity = (Activity) context_;
        }
        db = DbAdapter.getInstance();
        provider = JsCssProvider_.getInstance_(context_);
    }

    public static GetCssFromDBCommand_ getInstance_(Context context) {
        return new GetCssFromDBCommand_(context);
    }

}
