/*
 * Provides a factory for KnowDAOImpl that keeps the Context it is given, and each getInstance_
 * call returns its own object.
 */
package net.daum.android.cafe.dao.ext;

import android.app.Activity;
import android.content.Context;

public final class KnowDAOImpl_
    extends KnowDAOImpl
{

    private Context context_;

    private KnowDAOImpl_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity));
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity activity = (Activity)context_;
        }
    }

    /**
     * Nothing is cached, so every call allocates a new instance and stores the caller's Context as
     * given.
     */
    public static KnowDAOImpl_ getInstance_(Context context) {
        return new KnowDAOImpl_(context);
    }
}
