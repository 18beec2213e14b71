/*
 * Binds ProfileViewViewPager to the hosting Activity. Construction runs doAfterInject at once.
 * afterSetContentView_ finds the pager by id and then calls doAfterViews, which sets the offscreen
 * page limit. With a non-Activity context it returns early, leaving viewPager null, so a later
 * setFirstPage would fail.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import net.daum.android.cafe.R;

public final class ProfileViewViewPager_ extends ProfileViewViewPager {
    private Context context_;

    private ProfileViewViewPager_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity)
             {
        }
        else
             {
            return;
        }
        // The pager must be assigned before doAfterViews, which uses it right away.
        viewPager = ((ViewPager) findViewById(R.id.activity_profile_viewpager));
        doAfterViews();
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        doAfterInject();
    }

    public static ProfileViewViewPager_ getInstance_(Context context) {
        return new ProfileViewViewPager_(context);
    }
}
