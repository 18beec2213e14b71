/*
 * Generated subclass that builds the command with its DAO wired in. The private constructor stores
 * the Context and runs init_, which fills dao from AdminDaoImpl_.getInstance_. Callers get
 * instances through getInstance_, and rebind swaps the Context and repeats init_.
 */
package net.daum.android.cafe.command.admin;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.dao.AdminDaoImpl_;

public final class GetManagementArticleListCommand_
    extends GetManagementArticleListCommand
{
    private Context context_;

    private GetManagementArticleListCommand_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    /**
     * Forwards only when the Context is an Activity; the cast relies on init_ having set dao to an
     * AdminDaoImpl_.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            ((AdminDaoImpl_) dao).afterSetContentView_();
        }
    }

    /**
     * Only valid when the stored Context is an Activity; otherwise the cast throws
     * ClassCastException.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        dao = AdminDaoImpl_.getInstance_(context_);
    }

    public static GetManagementArticleListCommand_ getInstance_(Context context) {
        return new GetManagementArticleListCommand_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
