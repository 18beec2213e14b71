/*
 * Binds the navigation layout of a profile screen to an Activity. The constructor stores the
 * context and sets activity when the context is a ProfileActivity. After the content view is set,
 * afterSetContentView_ looks up the cafe layout and calls doAfterViews to attach the navigation
 * handlers.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class ProfileViewCafeLayout_ extends ProfileViewCafeLayout {
    private Context context_;

    private ProfileViewCafeLayout_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
        // This must come before doAfterViews, which registers its listener on cafeLayout.
        cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
        doAfterViews();
    }

    /**
     * The cast is guarded only by the Activity check in afterSetContentView_.
     */
    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity context_t = (Activity) context_;
        }
        if ((context_ instanceof ProfileActivity)) {
            activity = ((ProfileActivity) context_);
        }
    }

    /**
     * This is the factory, because the constructor is private.
     */
    public static ProfileViewCafeLayout_ getInstance_(Context context) {
        return new ProfileViewCafeLayout_(context);
    }
}
