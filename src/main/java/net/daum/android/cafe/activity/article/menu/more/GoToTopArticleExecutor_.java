/*
 * Subclass of GoToTopArticleExecutor that stores the Android Context from getInstance_ or rebind
 * and copies it into the injected context field in init_.
 */
package net.daum.android.cafe.activity.article.menu.more;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class GoToTopArticleExecutor_ extends GoToTopArticleExecutor {

    private Context rootContext;

    private GoToTopArticleExecutor_(Context context) {
        rootContext = context;
        init_();
    }

    @SuppressWarnings({
            "unused",
            "UnusedAssignment"
    })
    public void afterSetContentView_() {
        if ((rootContext instanceof Activity)) {
            return;
        }
    }

    /**
     * Reads views from the Activity behind rootContext; a context that is not an Activity throws
     * ClassCastException.
     */
    public View findViewById(int id) {
        Activity activity = ((Activity) rootContext);
        return activity.findViewById(id);
    }

    private void init_() {
        if ((rootContext instanceof Activity)) {
            Activity activity = ((Activity) rootContext);
        }
        context = rootContext;
    }

    public static GoToTopArticleExecutor_ getInstance_(Context context) {
        return new GoToTopArticleExecutor_(context);
    }

    /**
     * Replaces the context and reruns init_, so the inherited field follows the new one.
     */
    public void rebind(Context context) {
        rootContext = context;
        init_();
    }

}
