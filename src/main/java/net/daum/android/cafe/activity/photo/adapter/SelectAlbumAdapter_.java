/*
 * Creates a SelectAlbumAdapter bound to a Context through getInstance_, and init_ calls
 * doAfterInject right after construction. rebind stores a new context and repeats that step.
 * findViewById looks views up in the stored context, which it casts to Activity.
 */
package net.daum.android.cafe.activity.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class SelectAlbumAdapter_ extends SelectAlbumAdapter {
    private Context context_;

    private SelectAlbumAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
    }

    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        doAfterInject();
    }

    public static SelectAlbumAdapter_ getInstance_(Context context) {
        return new SelectAlbumAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
