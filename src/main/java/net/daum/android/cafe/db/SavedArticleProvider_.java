/*
 * Wraps SavedArticleProvider with a Context passed to getInstance_. findViewById looks views up
 * through that context, and rebind replaces the context for subsequent lookups.
 */
package net.daum.android.cafe.db;

import android.app.Activity;
import android.content.Context;
import android.view.View;


public final class SavedArticleProvider_
    extends SavedArticleProvider {

    private Context context;

    private SavedArticleProvider_(Context context) {
        this.context = context;
        init();
    }

    public void afterSetContentView_() {
        if (context instanceof Activity) {
            Activity activity = ((Activity) context);
        }
    }

    /**
     * A Context that is not an Activity makes this cast throw ClassCastException.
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
     * The constructor is private, so this factory is the entry point, and it returns a fresh
     * object each time.
     */
    public static SavedArticleProvider_ getInstance_(Context context) {
        return new SavedArticleProvider_(context);
    }

    public void rebind(Context context) {
        this.context = context;
        init();
    }

}
