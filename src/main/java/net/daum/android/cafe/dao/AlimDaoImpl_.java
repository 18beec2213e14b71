/*
 * Subclass of AlimDaoImpl built only through getInstance_, which keeps the given context; its
 * init_ and afterSetContentView_ methods do nothing but test whether that context is an Activity.
 */
package net.daum.android.cafe.dao;

import android.app.Activity;
import android.content.Context;

public final class AlimDaoImpl_
    extends AlimDaoImpl
{

    private Context context_;

    private AlimDaoImpl_(Context context) {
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
    public static AlimDaoImpl_ getInstance_(Context context) {
        return new AlimDaoImpl_(context);
    }

}
