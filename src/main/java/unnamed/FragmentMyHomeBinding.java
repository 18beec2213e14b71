/*
 * Binds fragment_my_home. inflate creates the layout, optionally adds it to the parent, and passes
 * it to bind. bind finds the navigation bar compose view, the tab layout and the view pager under
 * the root and keeps them together with the root. A missing child makes bind throw instead of
 * returning, so every binding it returns has all three views set. The constructor is private, so
 * bind is the only way to get an instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import net.daum.android.cafe.R;

/**
 * View binding of fragment_my_home.xml.
 */
public final class FragmentMyHomeBinding implements ViewBinding {

    /**
     * Kept private, unlike the children; callers reach it through getRoot.
     */
    private final LinearLayout rootView;
    public final ComposeView navigationBar;
    public final TabLayout activityMyHomeTabwidget;
    public final ViewPager2 activityMyHomeViewpager;

    private FragmentMyHomeBinding(LinearLayout rootView, ComposeView navigationBar, TabLayout activityMyHomeTabwidget, ViewPager2 activityMyHomeViewpager) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.activityMyHomeTabwidget = activityMyHomeTabwidget;
        this.activityMyHomeViewpager = activityMyHomeViewpager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMyHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view itself when attachToParent is true, so
     * parent must not be null in that case. Otherwise parent only supplies the root's layout
     * params.
     */
    public static FragmentMyHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order navigation bar, tab widget, view pager. The first one missing throws
     * a NullPointerException naming its resource, and the later ones are never looked up. The
     * generic lookup returns the declared type, so a child of another class fails with
     * ClassCastException at the assignment.
     */
    public static FragmentMyHomeBinding bind(View rootView) {
        ComposeView navigationBar = ViewBindings.findChildViewById(rootView, R.id.navigation_bar);
        if (navigationBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.navigation_bar));
        }
        TabLayout activityMyHomeTabwidget = ViewBindings.findChildViewById(rootView, R.id.activity_my_home_tabwidget);
        if (activityMyHomeTabwidget == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.activity_my_home_tabwidget));
        }
        ViewPager2 activityMyHomeViewpager = ViewBindings.findChildViewById(rootView, R.id.activity_my_home_viewpager);
        if (activityMyHomeViewpager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.activity_my_home_viewpager));
        }
        return new FragmentMyHomeBinding((LinearLayout) rootView, navigationBar, activityMyHomeTabwidget, activityMyHomeViewpager);
    }
}
