/*
 * Subclass that sets ThumbnailListAdapter's activity field from the given context, but only when
 * that context is an ImageViewerActivity; otherwise activity stays null. getInstance_ creates
 * instances, and rebind points the adapter at a new context by repeating the same assignment.
 */
package net.daum.android.cafe.activity.image.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.activity.image.ImageViewerActivity;

public final class ThumbnailListAdapter_
    extends ThumbnailListAdapter
{
    private Context context_;

    private ThumbnailListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
        }
    }

    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity activity_ = ((Activity) context_);
        }
        if ((context_ instanceof ImageViewerActivity)) {
            activity = ((ImageViewerActivity) context_);
        }
    }

    public static ThumbnailListAdapter_ getInstance_(Context context) {
        return new ThumbnailListAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
