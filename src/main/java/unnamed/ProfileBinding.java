package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.R;

/**
 * View binding of activity_profile.xml.
 */
public final class ProfileBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final CafeLayout cafeLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ErrorLayout errorLayout;
    public final LinearLayout guideLayout;
    public final ImageView guideCloseButton;

    private ProfileBinding(LinearLayout rootView, CafeLayout cafeLayout, TabLayout tabLayout, ViewPager2 viewPager, ErrorLayout errorLayout, LinearLayout guideLayout, ImageView guideCloseButton) {
        this.rootView = rootView;
        this.cafeLayout = cafeLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.errorLayout = errorLayout;
        this.guideLayout = guideLayout;
        this.guideCloseButton = guideCloseButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileBinding bind(View rootView) {
        CafeLayout cafeLayout = ViewBindings.findChildViewById(rootView, R.id.cafe_layout);
        if (cafeLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cafe_layout));
        }
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tab_layout));
        }
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_pager));
        }
        ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, R.id.error_layout);
        if (errorLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.error_layout));
        }
        LinearLayout guideLayout = ViewBindings.findChildViewById(rootView, R.id.guide_layout);
        if (guideLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.guide_layout));
        }
        ImageView guideCloseButton = ViewBindings.findChildViewById(rootView, R.id.guide_close_button);
        if (guideCloseButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.guide_close_button));
        }
        return new ProfileBinding((LinearLayout) rootView, cafeLayout, tabLayout, viewPager, errorLayout, guideLayout, guideCloseButton);
    }
}
