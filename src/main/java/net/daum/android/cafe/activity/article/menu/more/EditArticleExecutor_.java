/*
 * Subclass of EditArticleExecutor that keeps the Android Context given to getInstance_ or rebind.
 * Through init_ it copies that context into the injected field that doAction uses to start the
 * write screen.
 */
package net.daum.android.cafe.activity.article.menu.more;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class EditArticleExecutor_ extends EditArticleExecutor {

    private Context rootContext;

    private EditArticleExecutor_(Context context) {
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

    public View findViewById(int id) {
        Activity activity = ((Activity) rootContext);
        return activity.findViewById(id);
    }

    private void init_() {
        if ((rootContext instanceof Activity)) {
            Activity activity = ((Activity) rootContext);
        }
        // Without this copy the inherited context would stay null when doAction starts the write
        // screen.
        context = rootContext;
    }

    public static EditArticleExecutor_ getInstance_(Context context) {
        return new EditArticleExecutor_(context);
    }

    /**
     * Replaces rootContext and reruns init_, so the inherited field follows the new context.
     */
    public void rebind(Context context) {
        rootContext = context;
        init_();
    }

}
