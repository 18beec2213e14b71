/*
 * Binds ProfileView to the hosting Activity and sets up its child view holders. At construction,
 * init_ creates each child holder with the same context, so every child looks up its views in the
 * same Activity. afterSetContentView_ must run after the layout is set: it binds the error, data
 * and guide layouts, wires the guide close button, and then has each child bind its own views, in
 * a fixed order. doAfterViews runs last, after every child has bound its views. With a
 * non-Activity context it returns before binding anything, and all fields and children stay
 * unbound.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.util.GuideManager;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

public final class ProfileView_ extends ProfileView {
    private Context context_;

    private ProfileView_(Context context) {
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
        errorLayout = ((ErrorLayout) findViewById(R.id.activity_profile_error_layout));
        dataLayout = ((LinearLayout) findViewById(R.id.activity_profile_data_layout));
        guide = ((LinearLayout) findViewById(R.id.activity_profile_layout_guide));
        {
            // Clicking the guide close button calls guideCloseClick; a layout without this id gets
            // no listener.
            View someView = findViewById(R.id.activity_profile_button_guide_close);
            if (someView!= null) {
                someView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProfileView_.this.guideCloseClick();
                    }

                }
                );
            }
        }
        {
            View someView = findViewById(R.id.activity_profile_button_guide_close);
            if (someView!= null) {
                someView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProfileView_.this.guideCloseClick();
                    }

                }
                );
            }
        }
        ((ProfileViewViewPager_) profileViewViewPager).afterSetContentView_();
        ((ProfileViewUserInfo_) profileViewUserInfo).afterSetContentView_();
        profileViewTabWidget.afterSetContentView_();
        guideManager.afterSetContentView();
        ((ProfileViewCafeLayout_) profileViewCafeLayout).afterSetContentView_();
        // Runs only after all children have bound their views, so doAfterViews can rely on them.
        doAfterViews();
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        if (context_ instanceof ProfileActivity) {
            // activity is set only when the context is a ProfileActivity.
            activity = ((ProfileActivity) context_);
        }
        // The children are created here, before any view exists; their views are looked up later
        // through afterSetContentView_.
        profileViewViewPager = ProfileViewViewPager_.getInstance_(context_);
        profileViewUserInfo = ProfileViewUserInfo_.getInstance_(context_);
        profileViewTabWidget = ProfileViewTabWidget.getInstance(context_);
        guideManager = GuideManager.getInstance(context_);
        profileViewCafeLayout = ProfileViewCafeLayout_.getInstance_(context_);
    }

    public static ProfileView_ getInstance_(Context context) {
        return new ProfileView_(context);
    }
}
