/*
 * Subclass of ShowCommentReplyFormExecutor that stores the Android Context passed to getInstance_
 * as rootContext. rebind swaps in a new context and reruns init_, and findViewById looks up views
 * through that context as an Activity.
 */
package net.daum.android.cafe.activity.article.menu.comment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ShowCommentReplyFormExecutor_ extends ShowCommentReplyFormExecutor {

    private Context rootContext;

    private ShowCommentReplyFormExecutor_(Context context) {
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
     * The cast requires rootContext to be an Activity; any other Context throws ClassCastException
     * here.
     */
    public View findViewById(int id) {
        Activity activity = ((Activity) rootContext);
        return activity.findViewById(id);
    }

    private void init_() {
        if ((rootContext instanceof Activity)) {
            Activity activity = ((Activity) rootContext);
        }
    }

    /**
     * The constructor is private, so this is the way to get an instance; each call builds a new
     * one.
     */
    public static ShowCommentReplyFormExecutor_ getInstance_(Context context) {
        return new ShowCommentReplyFormExecutor_(context);
    }

    public void rebind(Context context) {
        rootContext = context;
        init_();
    }

}
