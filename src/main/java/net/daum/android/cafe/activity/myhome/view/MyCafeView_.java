/*
 * Wires MyCafeView to an activity. The constructor and rebind record the context, set activity
 * only for a MyHomeActivity, and create a fresh MyCafeListAdapter_. afterSetContentView_ looks up
 * the error layout, list and refresh wrapper in the activity, then finishes setup through the
 * adapter and doAfterViews. The lookups go through Activity.findViewById, so the activity's
 * content view must already be set.
 */
package net.daum.android.cafe.activity.myhome.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.MyHomeActivity;
import net.daum.android.cafe.activity.myhome.adapter.MyCafeListAdapter_;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public final class MyCafeView_ extends MyCafeView {

    private Context context_;

    private MyCafeView_(Context context) {
        context_ = context;
        init_();
    }

    public static MyCafeView_ getInstance_(Context context) {
        return new MyCafeView_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // For a non-Activity context nothing is looked up and doAfterViews is not called, so the
        // view fields stay unset.
        if ((context_ instanceof Activity)) {
            errorLayout = (ErrorLayout) findViewById(R.id.fragment_my_cafe_error_layout);
            listView = (ListView) findViewById(R.id.fragment_my_cafe_list);
            refreshWrapper = (PullDownRefreshWrapper) findViewById(R.id.fragment_my_cafe_layout_refresh_list);
            ((MyCafeListAdapter_) adapter).afterSetContentView_();
            doAfterViews();
        }
    }

    public View findViewById(int id) {
        Activity activity_ = (Activity) context_;
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity contextActivity = (Activity) context_;
        }
        if (context_ instanceof MyHomeActivity) {
            activity = (MyHomeActivity) context_;
        }
        adapter = MyCafeListAdapter_.getInstance_(context_);
    }
}
