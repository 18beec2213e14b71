/*
 * Creates GetCssVerFromDBCommand instances through getInstance_. init_ supplies the shared
 * DbAdapter and a context-bound JsCssProvider_ before onBackground can run.
 */
package net.daum.android.cafe.command.db;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.JsCssProvider_;

public final class GetCssVerFromDBCommand_
    extends GetCssVerFromDBCommand
{

    private Context context_;

    private GetCssVerFromDBCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    /**
     * Forwards the content-view callback to the provider only for Activity contexts. The cast
     * relies on init_ having stored a JsCssProvider_.
     */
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

    public static GetCssVerFromDBCommand_ getInstance_(Context context) {
        return new GetCssVerFromDBCommand_(context);
    }

}
