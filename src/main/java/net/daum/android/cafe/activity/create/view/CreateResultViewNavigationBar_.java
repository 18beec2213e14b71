/*
 * Binds the result screen's navigation bar. getInstance_ stores the context and, when it is a
 * CreateResultActivity, keeps it in the inherited activity field. afterSetContentView_ then finds
 * the CafeLayout by id and runs doAfterViews from the parent class.
 */
package net.daum.android.cafe.activity.create.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.create.CreateResultActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class CreateResultViewNavigationBar_ extends CreateResultViewNavigationBar {
    private Context context_;

    private CreateResultViewNavigationBar_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // A context that is not an Activity leaves cafeLayout unset and skips doAfterViews.
        if (!(context_ instanceof Activity)) {
            return;
        }
        cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
        // This runs only after cafeLayout has been looked up.
        doAfterViews();
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        if (context_ instanceof CreateResultActivity) {
            this.activity = (CreateResultActivity) context_;
        }
    }

    public static CreateResultViewNavigationBar_ getInstance_(Context context) {
        return new CreateResultViewNavigationBar_(context);
    }

}
