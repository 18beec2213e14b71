/*
 * Gives a CreatorCheckDaoImpl tied to an Android Context, created only through getInstance_
 * because the constructor is private. The constructor stores the context and then calls init_, and
 * both init_ and afterSetContentView_ only test whether that context is an Activity.
 */
package net.daum.android.cafe.dao;

import android.app.Activity;
import android.content.Context;

public final class CreatorCheckDaoImpl_
        extends CreatorCheckDaoImpl {
    private Context context_;

    private CreatorCheckDaoImpl_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if((context_ instanceof Activity)) {
            Activity activity = (Activity) context_;
        }
    }

    private void init_() {
        if((context_ instanceof Activity)) {
            Activity activity = (Activity) context_;
        }
    }

    public static CreatorCheckDaoImpl_ getInstance_(Context context) {
        return new CreatorCheckDaoImpl_(context);
    }

}
