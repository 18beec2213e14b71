/*
 * Extends RecentBoardProvider with a stored Context, created through getInstance_. findViewById
 * resolves views through that context, and rebind replaces it for later calls.
 */
package net.daum.android.cafe.db;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class RecentBoardProvider_
    extends RecentBoardProvider {

    private Context context;

    private RecentBoardProvider_(Context context) {
        this.context = context;
        init();
    }

    public void afterSetContentView_() {
        if (context instanceof Activity) {
            Activity activity = ((Activity) context);
        }
    }

    /**
     * The context must be an Activity; otherwise the cast throws ClassCastException.
     */
    public View findViewById(int id) {
        Activity activity = ((Activity) context);
        return activity.findViewById(id);
    }

    private void init() {
        if (context instanceof Activity) {
            Activity activity = ((Activity) context);
        }
    }

    /**
     * Returns a new RecentBoardProvider_ on every call, so two calls never share state.
     */
    public static RecentBoardProvider_ getInstance_(Context context) {
        return new RecentBoardProvider_(context);
    }

    public void rebind(Context context) {
        this.context = context;
        init();
    }

}
