/*
 * Builds an EditMyCafeView bound to a context. The constructor sets the activity, if the context
 * is an EditMyCafeActivity, and creates the adapter. Later, afterSetContentView_ looks up the
 * screen's views through the activity, readies the adapter and runs doAfterViews. It must be
 * called after the activity's content view is set, or the lookups return null.
 */
package net.daum.android.cafe.activity.myhome.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.EditMyCafeActivity;
import net.daum.android.cafe.view.base.BaseArrayAdapter_;
import net.daum.android.cafe.widget.DraggableListView;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

public final class EditMyCafeView_
    extends EditMyCafeView
{

    private Context context_;

    private EditMyCafeView_(Context context) {
        context_ = context;
        init_();
    }

    public static EditMyCafeView_ getInstance_(Context context) {
        return new EditMyCafeView_(context);
    }

    public void afterSetContentView_() {
        // With a non-Activity context there are no views to find, so the fields stay null and
        // doAfterViews is skipped.
        if (!(context_ instanceof Activity)) {
            return ;
        }
        this.errorLayout = ((ErrorLayout) findViewById(R.id.activity_edit_my_cafe_error_layout));
        this.cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
        this.content = findViewById(R.id.activity_edit_my_cafe_layout_content);
        this.listView = ((DraggableListView) findViewById(R.id.activity_edit_my_cafe_list));
        ((BaseArrayAdapter_) adapter).afterSetContentView_();
        doAfterViews();
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // The activity field stays null unless the context is an EditMyCafeActivity, and the
        // button handlers rely on it.
        if (context_ instanceof EditMyCafeActivity) {
            activity = ((EditMyCafeActivity) context_);
        }
        // The adapter is created here, before any views exist, so it is already set when
        // afterSetContentView_ runs.
        adapter = BaseArrayAdapter_.getInstance_(context_);
    }

}
