/*
 * Binds the open-cafe profile page, a coordinator layout with a collapsing header, to typed fields
 * for twelve child views plus the root. inflate creates that root detached or attached to a parent
 * and passes it to bind. bind resolves the views one by one in a fixed order: navigation bar,
 * header, image and badge, name and description texts, four FrameLayouts, the tab layout and the
 * pager. The first lookup that returns null stops the chain and throws with that view's resource
 * name. Only when all twelve succeed is the private constructor called.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;

/**
 * View binding of fragment_ocafe_profile_info, an open-cafe profile: the navigation bar, the collapsing
 * header (image, certified badge, nickname, introduction, the edit and certification buttons), the
 * tabs and the pager of the tab pages.
 */
public final class FragmentOcafeProfileInfoBinding implements ViewBinding {
    /**
     * Public, and the same CoordinatorLayout that getRoot returns.
     */
    public final CoordinatorLayout rootView;
    public final CafeSimpleTopNavigationBar navigationBar;
    public final CollapsingToolbarLayout ctlHeaderView;
    public final ImageView sivProfileIcon;
    /**
     * Bound as its own view beside sivProfileIcon, so callers can set the badge apart from the
     * profile image.
     */
    public final ImageView ivBadgeCertified;
    public final TextView tvProfileName;
    public final TextView tvProfileDescription;
    public final FrameLayout flBtnEdit;
    public final FrameLayout flWrapperBtnCertification;
    public final FrameLayout flBtnRealNameCheck;
    public final FrameLayout flBtnMyCertifiedInfo;
    /**
     * The binding does not connect tabLayout to vpProfileContent, so whoever uses it must link the
     * two.
     */
    public final TabLayout tabLayout;
    public final ViewPager2 vpProfileContent;

    /**
     * Only bind calls this private constructor, and only with non-null views, so the fields need
     * no null checks.
     */
    private FragmentOcafeProfileInfoBinding(CoordinatorLayout rootView, CafeSimpleTopNavigationBar navigationBar, CollapsingToolbarLayout ctlHeaderView, ImageView sivProfileIcon, ImageView ivBadgeCertified, TextView tvProfileName, TextView tvProfileDescription, FrameLayout flBtnEdit, FrameLayout flWrapperBtnCertification, FrameLayout flBtnRealNameCheck, FrameLayout flBtnMyCertifiedInfo, TabLayout tabLayout, ViewPager2 vpProfileContent) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.ctlHeaderView = ctlHeaderView;
        this.sivProfileIcon = sivProfileIcon;
        this.ivBadgeCertified = ivBadgeCertified;
        this.tvProfileName = tvProfileName;
        this.tvProfileDescription = tvProfileDescription;
        this.flBtnEdit = flBtnEdit;
        this.flWrapperBtnCertification = flWrapperBtnCertification;
        this.flBtnRealNameCheck = flBtnRealNameCheck;
        this.flBtnMyCertifiedInfo = flBtnMyCertifiedInfo;
        this.tabLayout = tabLayout;
        this.vpProfileContent = vpProfileContent;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentOcafeProfileInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for the root's layout params even when not attaching. With attachToParent
     * true, a null parent makes addView throw.
     */
    public static FragmentOcafeProfileInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ocafe_profile_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static FragmentOcafeProfileInfoBinding bind(View rootView) {
        // The id variable is overwritten before each of the twelve lookups, so when the chain
        // breaks it names the view that failed.
        int id = R.id.navigation_bar;
        CafeSimpleTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar != null) {
            id = R.id.ctl_header_view;
            CollapsingToolbarLayout ctlHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (ctlHeaderView != null) {
                id = R.id.siv_profile_icon;
                ImageView sivProfileIcon = ViewBindings.findChildViewById(rootView, id);
                if (sivProfileIcon != null) {
                    id = R.id.iv_badge_certified;
                    ImageView ivBadgeCertified = ViewBindings.findChildViewById(rootView, id);
                    if (ivBadgeCertified != null) {
                        id = R.id.tv_profile_name;
                        TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
                        if (tvProfileName != null) {
                            id = R.id.tv_profile_description;
                            TextView tvProfileDescription = ViewBindings.findChildViewById(rootView, id);
                            if (tvProfileDescription != null) {
                                id = R.id.fl_btn_edit;
                                FrameLayout flBtnEdit = ViewBindings.findChildViewById(rootView, id);
                                if (flBtnEdit != null) {
                                    id = R.id.fl_wrapper_btn_certification;
                                    FrameLayout flWrapperBtnCertification = ViewBindings.findChildViewById(rootView, id);
                                    if (flWrapperBtnCertification != null) {
                                        id = R.id.fl_btn_real_name_check;
                                        FrameLayout flBtnRealNameCheck = ViewBindings.findChildViewById(rootView, id);
                                        if (flBtnRealNameCheck != null) {
                                            id = R.id.fl_btn_my_certified_info;
                                            FrameLayout flBtnMyCertifiedInfo = ViewBindings.findChildViewById(rootView, id);
                                            if (flBtnMyCertifiedInfo != null) {
                                                id = R.id.tab_layout;
                                                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (tabLayout != null) {
                                                    id = R.id.vp_profile_content;
                                                    ViewPager2 vpProfileContent = ViewBindings.findChildViewById(rootView, id);
                                                    if (vpProfileContent != null) {
                                                        // The root cast throws ClassCastException if the
                                                        // inflated root is not a CoordinatorLayout. No
                                                        // lookup repeats, so each view is searched for
                                                        // exactly once.
                                                        return new FragmentOcafeProfileInfoBinding((CoordinatorLayout) rootView, navigationBar, ctlHeaderView, sivProfileIcon, ivBadgeCertified, tvProfileName, tvProfileDescription, flBtnEdit, flWrapperBtnCertification, flBtnRealNameCheck, flBtnMyCertifiedInfo, tabLayout, vpProfileContent);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: with every view present except tab_layout, the chain passes ten checks and
        // fails at the eleventh. It throws with id equal to R.id.tab_layout, and
        // vp_profile_content is never looked up.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
