/*
 * Subclass that connects AddFileViewCafeLayout to its hosting activity. Construction stores the
 * context and, if it is an AddFileActivity, sets the activity field. afterSetContentView_ then
 * finds cafe_layout in the activity's content view and runs doAfterViews. Instances come only from
 * getInstance_, since the constructor is private.
 */
package net.daum.android.cafe.activity.addfile.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.addfile.AddFileActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class AddFileViewCafeLayout_
    extends AddFileViewCafeLayout
{

    private Context context_;

    private AddFileViewCafeLayout_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        Context context = context_;
        // A non-Activity context has no content view, so binding is skipped and doAfterViews never
        // runs.
        if (!(context instanceof Activity)) {
            return;
        }
        cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
        doAfterViews();
    }

    /**
     * Searches the activity's window rather than a hierarchy of its own. The cast holds because
     * callers check for an Activity first.
     */
    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        Context context = context_;
        if (context instanceof Activity) {
            Activity activity = ((Activity) context);
        }
        // activity stays null when the context is some other kind of Activity.
        if (context_ instanceof AddFileActivity) {
            activity = ((AddFileActivity) context_);
        }
    }

    public static AddFileViewCafeLayout_ getInstance_(Context context) {
        return new AddFileViewCafeLayout_(context);
    }

}
