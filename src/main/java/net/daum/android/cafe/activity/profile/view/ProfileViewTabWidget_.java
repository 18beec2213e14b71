/*
 * Subclass of ProfileViewTabWidget that loads six tab titles from string resources, keeps a
 * ProfileActivity host, and finds the BaseTabWidget in that Activity's window. Instances come from
 * getInstance_, which runs init_ at once. afterSetContentView_ must follow the Activity's
 * setContentView so the lookup finds the widget before doAfterViews runs. rebind switches the
 * context and reloads the titles.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.widget.tabwidget.BaseTabWidget;

public final class ProfileViewTabWidget_ extends ProfileViewTabWidget {


    private Context context_;

    private ProfileViewTabWidget_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // For a non-Activity context this is skipped, so tabWidget stays unset and doAfterViews is
        // never called.
        if (context_ instanceof Activity) {
            tabWidget = ((BaseTabWidget)findViewById(R.id.activity_profile_tabwidget));
            doAfterViews();
        }
    }

    public View findViewById(int resId) {
        Activity activity = ((Activity) context_);
        return activity.findViewById(resId);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // The titles are read in init_, so they follow the resources of the context passed to the
        // latest getInstance_ or rebind.
        Resources resources_ = context_.getResources();
        followerTabTitle = resources_.getString(R.string.ProfileTabWidgetView_follower_friend);
        articleTabTitle = resources_.getString(R.string.ProfileTabWidgetView_all_article);
        myArticleTabTitle = resources_.getString(R.string.ProfileTabWidgetView_all_my_article);
        myCommentTabTitle = resources_.getString(R.string.ProfileTabWidgetView_all_my_commented_article);
        followingTabTitle = resources_.getString(R.string.ProfileTabWidgetView_following_friend);
        commentTabTitle = resources_.getString(R.string.ProfileTabWidgetView_all_commented_article);
        if (context_ instanceof ProfileActivity) {
            activity = ((ProfileActivity) context_);
        }
    }

    public static ProfileViewTabWidget_ getInstance_(Context context) {
        return new ProfileViewTabWidget_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
