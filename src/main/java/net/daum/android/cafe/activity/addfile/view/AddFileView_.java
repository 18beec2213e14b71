/*
 * Subclass that assembles AddFileView. Construction stores the context, sets activity when the
 * context is an AddFileActivity, and creates the adapter and the layout helper through their
 * getInstance_ factories. afterSetContentView_ is called once the activity's content view exists.
 * It finds the list view, lets the adapter and the layout helper finish their own binding, and
 * only then runs doAfterViews.
 */
package net.daum.android.cafe.activity.addfile.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.addfile.AddFileActivity;
import net.daum.android.cafe.view.base.BaseArrayAdapter_;

public final class AddFileView_
    extends AddFileView
{

    private Context context_;

    private AddFileView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        Context context = context_;
        if (!(context instanceof Activity)) {
            return;
        }
        listView = ((ListView) findViewById(R.id.activity_add_file_list));
        ((BaseArrayAdapter_) adapter).afterSetContentView_();
        ((AddFileViewCafeLayout_) addFileViewCafeLayout).afterSetContentView_();
        // Runs last so setAdapter sees listView, an adapter that has finished binding, and the
        // bound layout helper. Calling it earlier would dereference a null listView.
        doAfterViews();
    }

    /**
     * Lookups go through the activity's window. The cast is only reached after the Activity check
     * in afterSetContentView_.
     */
    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        Context context = context_;
        if (context instanceof Activity) {
            Activity activity = ((Activity) context);
        }
        if (context_ instanceof AddFileActivity) {
            activity = ((AddFileActivity) context_);
        }
        // Created eagerly with the same context, so both exist before afterSetContentView_ casts
        // them to their underscore types.
        adapter = BaseArrayAdapter_.getInstance_(context_);
        addFileViewCafeLayout = AddFileViewCafeLayout_.getInstance_(context_);
    }

    public static AddFileView_ getInstance_(Context context) {
        return new AddFileView_(context);
    }

}
