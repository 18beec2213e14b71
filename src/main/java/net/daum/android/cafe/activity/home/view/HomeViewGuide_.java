/*
 * Subclass that fills the HomeViewGuide fields from a Context. init_ sets the activity and creates
 * the GuideManager and LoginFacade beans. afterSetContentView_ must be called once the activity's
 * layout is set, because it looks up the guide layouts there and attaches the two click handlers.
 * It then passes the same step on to both beans.
 */
package net.daum.android.cafe.activity.home.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.home.HomeActivity;
import net.daum.android.cafe.login.LoginFacadeImpl_;
import net.daum.android.cafe.util.GuideManager_;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class HomeViewGuide_
    extends HomeViewGuide
{

    private Context context_;

    private HomeViewGuide_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
            // Lookups run only when the context is an Activity; otherwise the view fields stay
            // unset.
            emptyFavoriteCafeGuide = ((RelativeLayout) activity.findViewById(R.id.activity_home_layout_empty_favorite_cafe_guide));
            cafeLayout = ((CafeLayout) activity.findViewById(R.id.cafe_layout));
            firstVisitGuide = ((RelativeLayout) activity.findViewById(R.id.activity_home_layout_first_visit_guide));
            loginGuide = ((RelativeLayout) activity.findViewById(R.id.activity_home_layout_login_guide));
            View view = activity.findViewById(R.id.activity_home_button_login_guide_login);
            // A view missing from the current layout is skipped instead of failing.
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {

                    public void onClick(View view) {
                        loginButtonClick();
                    }

                });
            }
            view = activity.findViewById(R.id.activity_home_layout_first_visit_guide);
            if (view != null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {

                    public void onClick(View view) {
                        firstVisitGuideClose();
                    }

                });
            }
            ((GuideManager_) guideManager).afterSetContentView_();
            ((LoginFacadeImpl_) loginFacade).afterSetContentView_();
        }
    }

    public View findViewById(int id) {
        Activity activity = ((Activity) context_);
        return activity.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        if (context_ instanceof HomeActivity) {
            // The activity field is filled only when the context is a HomeActivity.
            activity = ((HomeActivity) context_);
        }
        // Fresh bean instances are created on every init_, including each rebind.
        guideManager = GuideManager_.getInstance_(context_);
        loginFacade = LoginFacadeImpl_.getInstance_(context_);
    }

    public static HomeViewGuide_ getInstance_(Context context) {
        return new HomeViewGuide_(context);
    }

    /**
     * Replaces the context and re-runs init_; views are looked up again only by a later
     * afterSetContentView_.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
