/*
 * Subclass that fills the injected fields: context from the constructor argument and loginFacade
 * from the shared LoginFacade.INSTANCE. getInstance_ builds a new object on each call, and rebind
 * swaps the context and runs the same wiring again.
 */
package net.daum.android.cafe.activity.article.helper;

import net.daum.android.cafe.login.LoginFacade;
import android.app.Activity;
import android.content.Context;
import android.view.View;


public final class ArticleHelper_ extends ArticleHelper
{
    private Context context_;

    private ArticleHelper_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
        }
    }

    /**
     * Casts the context, so this works only while bound to an Activity.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity) this.context_);
        }
        this.context = context_;
        loginFacade = LoginFacade.INSTANCE;
    }

    public static ArticleHelper_ getInstance_(Context context) {
        return new ArticleHelper_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
