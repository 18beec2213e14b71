/*
 * Binds MapViewNavigationBar to its hosting Activity. The constructor stores the context and, for
 * a DaumMapViewActivity, the activity. afterSetContentView_ must run after the content view is
 * set: it finds the cafe layout and then runs doAfterViews. For a non-Activity context it returns
 * at once, and the navigation bar stays unset.
 */
package net.daum.android.cafe.activity.map.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.map.DaumMapViewActivity;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;

public final class MapViewNavigationBar_ extends MapViewNavigationBar
{
    private Context context_;

    private MapViewNavigationBar_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
        // The layout must contain this id, because doAfterViews dereferences cafeLayout right
        // away.
        cafeLayout = ((NewCafeLayout) findViewById(R.id.cafe_layout));
        doAfterViews();
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    /**
     * activity stays null unless the context is a DaumMapViewActivity.
     */
    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        if (context_ instanceof DaumMapViewActivity) {
            activity = ((DaumMapViewActivity) context_);
        }
    }

    /**
     * Each call returns a new, separate instance.
     */
    public static MapViewNavigationBar_ getInstance_(Context context) {
        return new MapViewNavigationBar_(context);
    }

}
