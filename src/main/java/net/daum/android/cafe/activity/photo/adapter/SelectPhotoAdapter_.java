/*
 * Creates a SelectPhotoAdapter through getInstance_ and records the given Context for
 * findViewById, which treats it as an Activity. init_ runs no post-injection hook, so the
 * adapter's getView returns null until initialize is called on it.
 */
package net.daum.android.cafe.activity.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class SelectPhotoAdapter_ extends SelectPhotoAdapter {
    private Context context_;

    private SelectPhotoAdapter_(Context context) {
        super();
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
    }

    public static SelectPhotoAdapter_ getInstance_(Context context) {
        return new SelectPhotoAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
