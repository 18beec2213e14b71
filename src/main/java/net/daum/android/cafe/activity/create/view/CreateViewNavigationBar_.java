/*
 * Binds the create screen's navigation bar. getInstance_ keeps the context and, when it is a
 * CreateActivity, stores it in the inherited activity field. afterSetContentView_ then finds the
 * CafeLayout by id and calls the inherited doAfterViews.
 */
package net.daum.android.cafe.activity.create.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.create.CreateActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class CreateViewNavigationBar_ extends CreateViewNavigationBar {
    private Context context_;

    private CreateViewNavigationBar_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // For a context that is not an Activity, cafeLayout stays unset and doAfterViews is not
        // called.
        if (!(context_ instanceof Activity)) {
            return;
        }
        cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
        doAfterViews();
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        // Otherwise, activity remains null.
        if (context_ instanceof CreateActivity) {
            this.activity = (CreateActivity) context_;
        }
    }

    public static CreateViewNavigationBar_ getInstance_(Context context) {
        return new CreateViewNavigationBar_(context);
    }

}
