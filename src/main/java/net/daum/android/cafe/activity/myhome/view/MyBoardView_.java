/*
 * Wires MyBoardView to an activity. The context decides whether activity is set, and it is used to
 * create a fresh BaseArrayAdapter_. afterSetContentView_ then looks up the list, error, empty and
 * refresh views in the activity and finishes setup through the adapter and doAfterViews. It must
 * run after the activity has set its content view, because the lookups go through
 * Activity.findViewById.
 */
package net.daum.android.cafe.activity.myhome.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.MyHomeActivity;
import net.daum.android.cafe.view.base.BaseArrayAdapter_;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public final class MyBoardView_ extends MyBoardView {

    private Context context_;

    private MyBoardView_(Context context) {
        context_ = context;
        init_();
    }

    public static MyBoardView_ getInstance_(Context context) {
        return new MyBoardView_(context);
    }

    /**
     * Swaps in a new context and a new adapter. The view fields are not refreshed until
     * afterSetContentView_ runs again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if ((context_ instanceof Activity)) {
            listView = (ListView) findViewById(R.id.fragment_my_board_list);
            errorLayout = (ErrorLayout) findViewById(R.id.fragment_my_board_error_layout);
            emptyLayout = findViewById(R.id.fragment_my_board_layout_empty);
            refreshWrapper = (PullDownRefreshWrapper) findViewById(R.id.fragment_my_board_layout_refresh_list);
            ((BaseArrayAdapter_) adapter).afterSetContentView_();
            doAfterViews();
        }
    }

    public View findViewById(int id) {
        // The cast is unconditional, so a non-Activity context throws ClassCastException here.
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
        adapter = BaseArrayAdapter_.getInstance_(context_);
    }
}
