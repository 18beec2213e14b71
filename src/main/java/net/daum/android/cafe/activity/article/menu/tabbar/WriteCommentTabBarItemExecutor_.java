/*
 * Creates WriteCommentTabBarItemExecutor instances tied to a Context. init_ runs on construction
 * and on each rebind, copying the context into the inherited field and taking
 * LoginFacade.INSTANCE, so every instance shares one login state.
 */
package net.daum.android.cafe.activity.article.menu.tabbar;

import net.daum.android.cafe.login.LoginFacade;
import android.app.Activity;
import android.content.Context;
import android.view.View;


/**
 * Injects the context and the LoginFacade.
 */
public final class WriteCommentTabBarItemExecutor_ extends WriteCommentTabBarItemExecutor {
    private Context context_;

    private WriteCommentTabBarItemExecutor_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
    }

    public View findViewById(int id) {
        // The context is cast to Activity without a check, so this works only when the executor is
        // bound to an Activity.
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        context = context_;
        loginFacade = LoginFacade.INSTANCE;
    }

    public static WriteCommentTabBarItemExecutor_ getInstance_(Context context) {
        return new WriteCommentTabBarItemExecutor_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
