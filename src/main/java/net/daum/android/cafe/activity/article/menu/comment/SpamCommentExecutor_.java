/*
 * Subclass of SpamCommentExecutor that stores the Android Context as rootContext. init_ copies it
 * into the inherited injected context field. It runs on construction through getInstance_ and
 * again on each rebind.
 */
package net.daum.android.cafe.activity.article.menu.comment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class SpamCommentExecutor_ extends SpamCommentExecutor {

    private Context rootContext;

    private SpamCommentExecutor_(Context context) {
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
        // Without this copy the inherited context stays null, and doAction would hand null to
        // WebBrowserActivity.intent.
        context = rootContext;
    }

    public static SpamCommentExecutor_ getInstance_(Context context) {
        return new SpamCommentExecutor_(context);
    }

    /**
     * The inherited context field is also replaced, so later doAction calls start the browser from
     * the new context.
     */
    public void rebind(Context context) {
        rootContext = context;
        init_();
    }

}
