/*
 * Subclass of AdminDaoImpl built only through getInstance_, which keeps the given context; its
 * init_ and afterSetContentView_ methods do nothing but test whether that context is an Activity.
 */
package net.daum.android.cafe.dao;

import android.app.Activity;
import android.content.Context;

public final class AdminDaoImpl_
    extends AdminDaoImpl
{

    private Context context_;

    private AdminDaoImpl_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    /**
     * Each call builds a new instance; nothing is cached or shared.
     */
    public static AdminDaoImpl_ getInstance_(Context context) {
        return new AdminDaoImpl_(context);
    }

}
