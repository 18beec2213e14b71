/*
 * Decides which home overlays are visible from login state, stored guide flags and whether
 * favourite cafes exist. setFavCafePage evaluates each overlay for the cafe page, while
 * setBestPostPage hides all three layouts. The first-visit guide and the favourite cafe list
 * exclude each other: showing the guide hides the cafes, and hiding it shows them. setAdapter must
 * run before showEmptyFavoriteCafeGuide is reached while logged in, because that check reads the
 * adapter without a null test.
 */
package net.daum.android.cafe.activity.home.view;

import android.view.View;
import android.widget.RelativeLayout;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.firstGuide.view.GuideView_;
import net.daum.android.cafe.activity.home.HomeActivity;
import net.daum.android.cafe.activity.home.HomeActivity_;
import net.daum.android.cafe.login.LoginCallback;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.login.LoginFacadeImpl;
import net.daum.android.cafe.login.LoginResult;
import net.daum.android.cafe.util.GuideManager;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

@EBean
public class HomeViewGuide {
    @RootContext HomeActivity activity;
    @Bean(LoginFacadeImpl.class) LoginFacade loginFacade;
    @Bean GuideManager guideManager;
    @ViewById(R.id.activity_home_layout_first_visit_guide) RelativeLayout firstVisitGuide;
    @ViewById(R.id.activity_home_layout_login_guide) RelativeLayout loginGuide;
    @ViewById(R.id.activity_home_layout_empty_favorite_cafe_guide) RelativeLayout emptyFavoriteCafeGuide;
    @ViewById(R.id.cafe_layout) CafeLayout cafeLayout;
    private FavCafePageAdapter adapter;
    private HomeViewNotice homeViewNotice;

    @Click(R.id.activity_home_button_login_guide_login)
    void loginButtonClick() {
        if (!loginFacade.isLoggedIn()) {
            // A successful login restarts HomeActivity and finishes the current one, so the home
            // screen is rebuilt for the logged-in user; a failed or cancelled login leaves the
            // screen as it is.
            loginFacade.startSimpleLoginActivity(activity, new LoginCallback() {
                @Override
                public void onResult(LoginResult loginResult) {
                    if (loginResult.isLoginSuccess()) {
                        HomeActivity_.intent(activity).start();
                        activity.finish();
                    }
                }
            });
        }
    }

    @Click(R.id.activity_home_layout_first_visit_guide)
    void firstVisitGuideClose() {
        // Recording the close first makes showFirstVisitGuide take its hide branch, which brings
        // the favourite cafes back before the empty-list guide is evaluated.
        guideManager.loginClosed();
        showFirstVisitGuide();
        showEmptyFavoriteCafeGuide();
        // homeViewNotice must have been set through setHomeViewNotice before this click is
        // handled.
        homeViewNotice.setVisibility(View.VISIBLE);
    }

    public void setAdapter(FavCafePageAdapter adapter) {
        this.adapter = adapter;
    }

    public void setFavCafePage() {
        showFirstVisitGuide();
        showLoginGuide();
        showEmptyFavoriteCafeGuide();
        showPopularGuide();
    }

    public void setBestPostPage() {
        hideFirstVisitGuide();
        hideLoginGuide();
        hideEmptyFavoriteCafeGuide();
    }

    private void showFirstVisitGuide() {
        // For logged-out users this leaves the first-visit guide untouched; the login guide covers
        // that state.
        if (loginFacade.isLoggedIn()) {
            if (guideManager.isLoginClosed()) {
                hideFirstVisitGuide();
            } else {
                firstVisitGuide.setVisibility(View.VISIBLE);
                hideFavCafes();
            }
        }
    }

    private void hideFirstVisitGuide() {
        firstVisitGuide.setVisibility(View.GONE);
        showFavCafes();
    }

    public void closeFirstVisitGuide() {
        if (firstVisitGuide.getVisibility() == View.VISIBLE) {
            firstVisitGuideClose();
        }
    }

    private void showFavCafes() {
        if (adapter != null) {
            adapter.showFavCafes();
        }
    }

    private void hideFavCafes() {
        if (adapter != null) {
            adapter.hideFavCafes();
        }
    }

    private void showLoginGuide() {
        if (!loginFacade.isLoggedIn()) {
            loginGuide.setVisibility(View.VISIBLE);
        } else {
            loginGuide.setVisibility(View.GONE);
        }
    }

    private void hideLoginGuide() {
        loginGuide.setVisibility(View.GONE);
    }

    private void showEmptyFavoriteCafeGuide() {
        // Shown only to logged-in users who closed the first-visit guide and whose list is null or
        // empty; e.g. 0 cafes shows it, 2 cafes hide it.
        if (loginFacade.isLoggedIn() && guideManager.isLoginClosed()) {
            if (adapter.getFavCafeList() != null && adapter.getFavCafeList().size() != 0) {
                hideEmptyFavoriteCafeGuide();
            } else {
                emptyFavoriteCafeGuide.setVisibility(View.VISIBLE);
            }
        } else {
            hideEmptyFavoriteCafeGuide();
        }
    }

    private void hideEmptyFavoriteCafeGuide() {
        emptyFavoriteCafeGuide.setVisibility(View.GONE);
    }

    public void showPopularGuide() {
        // The popular-tab guide is added to cafeLayout only while the stored flag says it has not
        // been shown.
        if (!guideManager.isAppHomePopularTabShowed()) {
            cafeLayout.addView(GuideView_.build(activity).setLayout(R.layout.view_app_home_popular_guide));
        }
    }

    public void setHomeViewNotice(HomeViewNotice homeViewNotice) {
        this.homeViewNotice = homeViewNotice;
    }
}
