/*
 * Holds direct references to the views of the cafe_home_sub_view layout, so callers need no
 * lookups. inflate creates the layout and, on request, adds it to a parent. bind then finds each
 * required view under the root, stops at the first one absent, and hands them all to the private
 * constructor, which only bind calls.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import net.daum.android.cafe.activity.cafe.home.view.CafeHomeImageView;
import net.daum.android.cafe.v5.presentation.screen.view.CafePagerIndicatorComposeView;

/**
 * View binding of the cafe home header layout (cafe_home_sub_view).
 */
public final class CafeHomeSubViewBinding implements ViewBinding {
    /**
     * The layout's top view itself, not a child; bind casts the view it is given to
     * ConstraintLayout.
     */
    public final ConstraintLayout root;
    /**
     * Each view field holds the view whose id is its name in snake case, for example
     * R.id.banner_pager in bannerPager. bind sets them once, and none is null in a built binding.
     */
    public final FrameLayout banner;
    public final ViewPager2 bannerPager;
    public final CafeHomeImageView bgImage;
    public final ImageView cafeHomeSubViewCafeIcon;
    public final ImageView cafeHomeSubViewCafeIconEmblem;
    public final FrameLayout cafeHomeSubViewCafeIconWrapper;
    public final TextView cafeHomeSubViewFoldTitle;
    public final ImageView cafeHomeSubViewProfileBgManageBtn;
    public final TextView cafeHomeSubViewUnfoldSubtitleMember;
    public final TextView cafeHomeSubViewUnfoldSubtitleVisit;
    /**
     * A Guideline only positions other views and draws nothing, but bind requires it like the
     * others.
     */
    public final Guideline guideInfoLayerBottom;
    public final CafePagerIndicatorComposeView indicator;
    public final FrameLayout infoLayer;
    public final View singleItemIndicatorMargin;

    /**
     * Only bind calls this, passing views it has already checked for null.
     */
    private CafeHomeSubViewBinding(ConstraintLayout root, FrameLayout banner, ViewPager2 bannerPager, CafeHomeImageView bgImage, ImageView cafeHomeSubViewCafeIcon, ImageView cafeHomeSubViewCafeIconEmblem, FrameLayout cafeHomeSubViewCafeIconWrapper, TextView cafeHomeSubViewFoldTitle, ImageView cafeHomeSubViewProfileBgManageBtn, TextView cafeHomeSubViewUnfoldSubtitleMember, TextView cafeHomeSubViewUnfoldSubtitleVisit, Guideline guideInfoLayerBottom, CafePagerIndicatorComposeView indicator, FrameLayout infoLayer, View singleItemIndicatorMargin) {
        this.root = root;
        this.banner = banner;
        this.bannerPager = bannerPager;
        this.bgImage = bgImage;
        this.cafeHomeSubViewCafeIcon = cafeHomeSubViewCafeIcon;
        this.cafeHomeSubViewCafeIconEmblem = cafeHomeSubViewCafeIconEmblem;
        this.cafeHomeSubViewCafeIconWrapper = cafeHomeSubViewCafeIconWrapper;
        this.cafeHomeSubViewFoldTitle = cafeHomeSubViewFoldTitle;
        this.cafeHomeSubViewProfileBgManageBtn = cafeHomeSubViewProfileBgManageBtn;
        this.cafeHomeSubViewUnfoldSubtitleMember = cafeHomeSubViewUnfoldSubtitleMember;
        this.cafeHomeSubViewUnfoldSubtitleVisit = cafeHomeSubViewUnfoldSubtitleVisit;
        this.guideInfoLayerBottom = guideInfoLayerBottom;
        this.indicator = indicator;
        this.infoLayer = infoLayer;
        this.singleItemIndicatorMargin = singleItemIndicatorMargin;
    }

    /**
     * Returns the same root that inflate created or bind received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * inflate(inflater, container, false) returns a detached binding whose root still took its
     * layout params from container; passing true also appends the root as container's last child.
     * A null parent with attachToParent true throws NullPointerException at addView.
     */
    public static CafeHomeSubViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here because the root is attached by hand below; inflating with attach
        // true would return the parent rather than the root that bind needs.
        View root = inflater.inflate(R.layout.cafe_home_sub_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the newly inflated tree, so a layout lacking an id fails here too.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view when the layout lacks one.
     */
    public static CafeHomeSubViewBinding bind(View rootView) {
        // findChildViewById searches the root's descendants, not the root itself, so an id set
        // only on the root counts as missing. The checks run in field order, so banner is the
        // first name reported.
        FrameLayout banner = ViewBindings.findChildViewById(rootView, R.id.banner);
        if (banner == null) {
            // getResourceName turns the id into its full name, the package name followed by
            // :id/banner, for the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.banner));
        }
        ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, R.id.banner_pager);
        if (bannerPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.banner_pager));
        }
        // A view with this id but of a type other than CafeHomeImageView fails with
        // ClassCastException here, before the null check.
        CafeHomeImageView bgImage = ViewBindings.findChildViewById(rootView, R.id.bg_image);
        if (bgImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bg_image));
        }
        ImageView cafeHomeSubViewCafeIcon = ViewBindings.findChildViewById(rootView, R.id.cafe_home_sub_view_cafe_icon);
        if (cafeHomeSubViewCafeIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cafe_home_sub_view_cafe_icon));
        }
        ImageView cafeHomeSubViewCafeIconEmblem = ViewBindings.findChildViewById(rootView, R.id.cafe_home_sub_view_cafe_icon_emblem);
        if (cafeHomeSubViewCafeIconEmblem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cafe_home_sub_view_cafe_icon_emblem));
        }
        FrameLayout cafeHomeSubViewCafeIconWrapper = ViewBindings.findChildViewById(rootView, R.id.cafe_home_sub_view_cafe_icon_wrapper);
        if (cafeHomeSubViewCafeIconWrapper == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cafe_home_sub_view_cafe_icon_wrapper));
        }
        TextView cafeHomeSubViewFoldTitle = ViewBindings.findChildViewById(rootView, R.id.cafe_home_sub_view_fold_title);
        if (cafeHomeSubViewFoldTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cafe_home_sub_view_fold_title));
        }
        ImageView cafeHomeSubViewProfileBgManageBtn = ViewBindings.findChildViewById(rootView, R.id.cafe_home_sub_view_profile_bg_manage_btn);
        if (cafeHomeSubViewProfileBgManageBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cafe_home_sub_view_profile_bg_manage_btn));
        }
        TextView cafeHomeSubViewUnfoldSubtitleMember = ViewBindings.findChildViewById(rootView, R.id.cafe_home_sub_view_unfold_subtitle_member);
        if (cafeHomeSubViewUnfoldSubtitleMember == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cafe_home_sub_view_unfold_subtitle_member));
        }
        TextView cafeHomeSubViewUnfoldSubtitleVisit = ViewBindings.findChildViewById(rootView, R.id.cafe_home_sub_view_unfold_subtitle_visit);
        if (cafeHomeSubViewUnfoldSubtitleVisit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cafe_home_sub_view_unfold_subtitle_visit));
        }
        Guideline guideInfoLayerBottom = ViewBindings.findChildViewById(rootView, R.id.guide_info_layer_bottom);
        if (guideInfoLayerBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.guide_info_layer_bottom));
        }
        CafePagerIndicatorComposeView indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
        if (indicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.indicator));
        }
        FrameLayout infoLayer = ViewBindings.findChildViewById(rootView, R.id.info_layer);
        if (infoLayer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.info_layer));
        }
        // Even this plain View is required; a layout without it cannot be bound.
        View singleItemIndicatorMargin = ViewBindings.findChildViewById(rootView, R.id.single_item_indicator_margin);
        if (singleItemIndicatorMargin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.single_item_indicator_margin));
        }
        // Casting the root throws ClassCastException when the layout's top view is not a
        // ConstraintLayout; every other view has passed its null check by now.
        return new CafeHomeSubViewBinding((ConstraintLayout) rootView, banner, bannerPager, bgImage, cafeHomeSubViewCafeIcon, cafeHomeSubViewCafeIconEmblem, cafeHomeSubViewCafeIconWrapper, cafeHomeSubViewFoldTitle, cafeHomeSubViewProfileBgManageBtn, cafeHomeSubViewUnfoldSubtitleMember, cafeHomeSubViewUnfoldSubtitleVisit, guideInfoLayerBottom, indicator, infoLayer, singleItemIndicatorMargin);
    }
}
