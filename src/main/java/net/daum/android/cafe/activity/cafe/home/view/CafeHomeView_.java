/*
 * Creates and binds CafeHomeView against an activity context. getInstance_ constructs it, and
 * init_ stores the activity when it is a CafeActivity and obtains the guide manager and tab
 * adapter beans. afterSetContentView_ must be called once the activity has its content view. It
 * binds the view fields through the activity, looks up CafeHomeFragment by tag, lets both beans
 * bind their own views, then runs doAfterViews. For a context that is not an Activity the binding
 * step does nothing.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.home.CafeHomeFragment;
import net.daum.android.cafe.util.GuideManager_;
import net.daum.android.cafe.view.base.BaseTabsAdapter_;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.tabwidget.BaseTabWidget;

public final class CafeHomeView_
    extends CafeHomeView
{

    private Context context_;

    private CafeHomeView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // Skipped entirely for a context that is not an Activity, since findViewById casts
        // context_ to Activity.
        if (context_ instanceof Activity) {
            tabWidget = ((BaseTabWidget) findViewById(R.id.activity_cafe_home_tabwidget));
            cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
            viewPager = ((ViewPager) findViewById(R.id.activity_cafe_home_viewpager));
            subViewWrapper = ((FrameLayout) findViewById(R.id.fragment_cafe_home_layout_sub_view_wrapper));
            // The fragment must already be attached under this tag, because doAfterViews uses it
            // to set up the adapter.
            fragment = ((CafeHomeFragment) findSupportFragmentByTag("CafeHomeFragment"));
            ((GuideManager_) guideManager).afterSetContentView_();
            ((BaseTabsAdapter_) adapter).afterSetContentView_();
            doAfterViews();
        }
    }

    /**
     * Searches the whole activity window, not a subtree of one view.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = (Activity) this.context_;
        }
        if (context_ instanceof CafeActivity) {
            this.activity = ((CafeActivity) context_);
        }
        // Bean instances are fetched for the current context, so a rebind fetches them again.
        this.guideManager = GuideManager_.getInstance_(context_);
        this.adapter = BaseTabsAdapter_.getInstance_(context_);
    }

    public static CafeHomeView_ getInstance_(Context context) {
        CafeHomeView_ instance = new CafeHomeView_(context);
        return instance;
    }

    /**
     * Replaces the context and reruns init_. Views bound earlier stay until afterSetContentView_
     * runs again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private Fragment findSupportFragmentByTag(String tag) {
        Fragment fragment;
        if (!(context_ instanceof FragmentActivity)) {
            fragment = null;
        } else {
            FragmentActivity activity_ = ((FragmentActivity) context_);
            fragment = activity_.getSupportFragmentManager().findFragmentByTag(tag);
        }
        return fragment;
    }

}
