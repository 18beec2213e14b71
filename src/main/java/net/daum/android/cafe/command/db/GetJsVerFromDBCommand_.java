/*
 * Creates GetJsVerFromDBCommand instances through getInstance_. init_ supplies the shared
 * DbAdapter and a context-bound JsCssProvider_ before onBackground can run.
 */
package net.daum.android.cafe.command.db;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.JsCssProvider_;

public final class GetJsVerFromDBCommand_
    extends GetJsVerFromDBCommand
{

    private Context context_;

    private GetJsVerFromDBCommand_(Context context) {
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
        provider = JsCssProvider_.getInstance_(context_);
        db = DbAdapter.getInstance();
    }

    public static GetJsVerFromDBCommand_ getInstance_(Context context) {
        return new GetJsVerFromDBCommand_(context);
    }

}
