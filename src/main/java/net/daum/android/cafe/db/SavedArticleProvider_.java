package net.daum.android.cafe.db;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.login.LoginFacadeImpl_;

/**
 * Generated subclass that binds the login facade to the given context.
 */
public final class SavedArticleProvider_
    extends SavedArticleProvider {

    private Context context;

    private SavedArticleProvider_(Context context) {
        this.context = context;
        init();
    }

    public void afterSetContentView_() {
        // The login facade's hook runs only when the context is an Activity.
        if (context instanceof Activity) {
            Activity activity = ((Activity) context);
            ((net.daum.android.cafe.login.LoginFacadeImpl_) loginFacade).afterSetContentView_();
        }
    }

    public View findViewById(int id) {
        // Throws ClassCastException if the context is not an Activity.
        Activity activity = ((Activity) context);
        return activity.findViewById(id);
    }

    private void init() {
        if (context instanceof Activity) {
            Activity activity = ((Activity) context);
        }
        // A new login facade is bound on every init, including after rebind.
        loginFacade = net.daum.android.cafe.login.LoginFacadeImpl_.getInstance_(context);
    }

    public static SavedArticleProvider_ getInstance_(Context context) {
        return new SavedArticleProvider_(context);
    }

    public void rebind(Context context) {
        // Set before init so the login facade is built from the new context.
        this.context = context;
        init();
    }

}
