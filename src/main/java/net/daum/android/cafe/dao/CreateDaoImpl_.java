/*
 * Gives a CreateDaoImpl tied to an Android Context, and instances come only from getInstance_
 * because the constructor is private. The constructor stores the context and calls init_, and both
 * init_ and afterSetContentView_ only test whether that context is an Activity.
 */
package net.daum.android.cafe.dao;

import android.app.Activity;
import android.content.Context;

public final class CreateDaoImpl_
        extends CreateDaoImpl {
    private Context context_;

    private CreateDaoImpl_(Context context) {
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

    public static CreateDaoImpl_ getInstance_(Context context) {
        return new CreateDaoImpl_(context);
    }

}
