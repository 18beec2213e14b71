/*
 * Supplies the dependencies that InsertJsFromDBCommand leaves unset. The private constructor runs
 * init_, which takes a JsCssProvider_ for the context and the shared DbAdapter, so getInstance_ is
 * the only way to build one. afterSetContentView_ forwards to the provider only when the context
 * is an Activity.
 */
package net.daum.android.cafe.command.db;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.JsCssProvider_;

public final class InsertJsFromDBCommand_
    extends InsertJsFromDBCommand
{

    private Context context_;

    private InsertJsFromDBCommand_(Context context) {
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
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        provider = JsCssProvider_.getInstance_(context_);
        db = DbAdapter.getInstance();
    }

    public static InsertJsFromDBCommand_ getInstance_(Context context) {
        return new InsertJsFromDBCommand_(context);
    }

}
