/*
 * Subclass that sets the activity field from the context when it is an ImageViewerActivity. Once
 * the Activity's layout is set, it looks up cafeLayout by id and runs doAfterViews to install the
 * button listener. getInstance_ creates one instance per call, and rebind repeats only the
 * activity assignment for a new context.
 */
package net.daum.android.cafe.activity.image.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class ImageViewerViewNavigationBar_
    extends ImageViewerViewNavigationBar
{
    private Context context_;

    private ImageViewerViewNavigationBar_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Must run after the layout is set, since cafeLayout is found through the Activity's views and
     * doAfterViews needs it non-null.
     */
    public void afterSetContentView_() {
        if ((context_ instanceof Activity)) {
            cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
            doAfterViews();
        }
    }

    /**
     * The cast is unconditional, so a context that is not an Activity throws ClassCastException
     * here.
     */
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

    public static ImageViewerViewNavigationBar_ getInstance_(Context context) {
        return new ImageViewerViewNavigationBar_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
