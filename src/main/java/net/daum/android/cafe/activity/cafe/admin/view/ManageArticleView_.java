/*
 * Wires a ManageArticleView to its host activity. The constructor stores the context and runs
 * init_, which sets the CafeActivity reference and the list adapter. afterSetContentView_ must be
 * called later, once the activity's content view exists, to bind the list, the layouts and the
 * progress dialog.
 */
package net.daum.android.cafe.activity.cafe.admin.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.admin.adapter.ManageArticleListAdapter_;
import net.daum.android.cafe.widget.CafeProgressDialog_;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public final class ManageArticleView_ extends ManageArticleView {
    private Context context_;

    private ManageArticleView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // Without an Activity there is no window to search, so every view field stays unassigned.
        if (!(context_ instanceof Activity)) {
            return;
        }
        listView = ((MoreListView) findViewById(R.id.fragment_manage_article_list));
        cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
        errorLayout = ((ErrorLayout) findViewById(R.id.fragment_manage_article_error_layout));
        refreshWrapper = ((PullDownRefreshWrapper) findViewById(R.id.fragment_manage_article_layout_refresh_list));
        // The dialog gets the same context and is bound straight away, so it is usable once this
        // method returns.
        progressDialog = CafeProgressDialog_.getInstance_(context_);
        progressDialog.afterSetContentView_();
    }

    public View findViewById(int id) {
        // Looks ids up in the activity's whole content view; the cast fails for a non-Activity
        // context.
        Activity activity = (Activity) context_;
        return activity.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        if (context_ instanceof CafeActivity) {
            activity = (CafeActivity) context_;
        }
        // The adapter is created for any context type, even when activity stays unset.
        adapter = ManageArticleListAdapter_.getInstance_(context_);
    }

    public static ManageArticleView_ getInstance_(Context context) {
        return new ManageArticleView_(context);
    }
}
