/*
 * Holds the views of the fan_cafe_home layout. inflate creates the layout without attaching it,
 * adds it to the parent when asked, and passes the result to bind. bind looks up 24 views by ID
 * below the root, throws on the first one that is absent, and casts the root to ConstraintLayout.
 * The 25 public final fields are set only by the private constructor, so every field of a binding
 * returned by bind is non-null and callers can reach the views without calling findViewById again.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import net.daum.android.cafe.activity.cafe.home.view.fancafe.CheerupWidgetView;
import net.daum.android.cafe.v5.presentation.screen.view.CafePagerIndicatorComposeView;

/**
 * View binding of the fan cafe home header layout (fan_cafe_home).
 */
public final class FanCafeHomeBinding implements ViewBinding {
    /**
     * The layout's top view, the same object that was passed to bind, and the view getRoot
     * returns. It is held apart from the 24 looked-up views, because findChildViewById searches
     * only the root's children and their descendants, never the root itself.
     */
    public final ConstraintLayout root;
    /**
     * The three badge ImageViews are only held here; nothing in this binding changes whether they
     * show.
     */
    public final ImageView badgeOfficialFanCafe;
    public final ImageView badgeOfficialManaged;
    public final ImageView badgeStarJoin;
    public final FrameLayout banner;
    /**
     * Like every other field, bannerPager is looked up from the root and not from inside banner,
     * so it is found wherever it sits below the root.
     */
    public final ViewPager2 bannerPager;
    public final LinearLayout cafeInfoLayer;
    /**
     * A custom view type. If the view with this ID has another class, bind fails with a
     * ClassCastException at the assignment, not with the NullPointerException used for absent
     * views.
     */
    public final CheerupWidgetView cheerupWidgetView;
    public final TextView dateText;
    public final FrameLayout foldNavigationBar;
    /**
     * Found by the ID fold_navigationbar_backgroud_blur_image exactly as it is spelled there, and
     * the lookup depends on that spelling.
     */
    public final ImageView foldNavigationbarBackgroudBlurImage;
    /**
     * Both Guidelines draw nothing, but they are required like the rest: a layout that lacks
     * either one makes bind throw.
     */
    public final Guideline guideLineBg;
    public final Guideline guideLineContentBottom;
    /**
     * A CafePagerIndicatorComposeView. It is held and found by ID like the plain views, because
     * the lookup accepts any View subclass.
     */
    public final CafePagerIndicatorComposeView indicator;
    public final LinearLayout links;
    public final TextView memberCount;
    public final TextView monthText;
    public final LinearLayout rankingLink;
    public final TextView rankingText;
    public final FrameLayout scheduleLink;
    /**
     * Held as a plain View, so a view of any class with this ID is accepted without a cast
     * failure.
     */
    public final View singleItemIndicatorMargin;
    public final TextView unfoldCafeName;
    public final FrameLayout unfoldNavigationBar;
    public final ImageView unfoldWidgetBackground;
    /**
     * A ConstraintLayout nested below the root. It is a different object from root, which is also
     * a ConstraintLayout.
     */
    public final ConstraintLayout unfoldWrapper;

    /**
     * Private, so bind is the only way to create a binding. The constructor copies its arguments
     * without checks and leaves all the null checks to bind.
     */
    private FanCafeHomeBinding(ConstraintLayout root, ImageView badgeOfficialFanCafe, ImageView badgeOfficialManaged, ImageView badgeStarJoin, FrameLayout banner, ViewPager2 bannerPager, LinearLayout cafeInfoLayer, CheerupWidgetView cheerupWidgetView, TextView dateText, FrameLayout foldNavigationBar, ImageView foldNavigationbarBackgroudBlurImage, Guideline guideLineBg, Guideline guideLineContentBottom, CafePagerIndicatorComposeView indicator, LinearLayout links, TextView memberCount, TextView monthText, LinearLayout rankingLink, TextView rankingText, FrameLayout scheduleLink, View singleItemIndicatorMargin, TextView unfoldCafeName, FrameLayout unfoldNavigationBar, ImageView unfoldWidgetBackground, ConstraintLayout unfoldWrapper) {
        this.root = root;
        this.badgeOfficialFanCafe = badgeOfficialFanCafe;
        this.badgeOfficialManaged = badgeOfficialManaged;
        this.badgeStarJoin = badgeStarJoin;
        this.banner = banner;
        this.bannerPager = bannerPager;
        this.cafeInfoLayer = cafeInfoLayer;
        this.cheerupWidgetView = cheerupWidgetView;
        this.dateText = dateText;
        this.foldNavigationBar = foldNavigationBar;
        this.foldNavigationbarBackgroudBlurImage = foldNavigationbarBackgroudBlurImage;
        this.guideLineBg = guideLineBg;
        this.guideLineContentBottom = guideLineContentBottom;
        this.indicator = indicator;
        this.links = links;
        this.memberCount = memberCount;
        this.monthText = monthText;
        this.rankingLink = rankingLink;
        this.rankingText = rankingText;
        this.scheduleLink = scheduleLink;
        this.singleItemIndicatorMargin = singleItemIndicatorMargin;
        this.unfoldCafeName = unfoldCafeName;
        this.unfoldNavigationBar = unfoldNavigationBar;
        this.unfoldWidgetBackground = unfoldWidgetBackground;
        this.unfoldWrapper = unfoldWrapper;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView. When parent is given, the inflater still takes the top view's layout params
     * from it.
     */
    public static FanCafeHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the layout's own top view. With true it would
        // return parent, and bind would then search for the views in the wrong object and cast it.
        View root = inflater.inflate(R.layout.fan_cafe_home, parent, false);
        if (attachToParent) {
            // Adding the view after inflating gives the same attachment while keeping the inflated
            // top view for bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view when the layout lacks one.
     */
    public static FanCafeHomeBinding bind(View rootView) {
        // The lookups run in this order and each one throws at once, so the message names the
        // first absent ID. For example, if both banner and links are missing, the message names
        // banner.
        ImageView badgeOfficialFanCafe = ViewBindings.findChildViewById(rootView, R.id.badge_official_fan_cafe);
        if (badgeOfficialFanCafe == null) {
            // getResourceName gives the full package:type/entry name of the ID, and it is resolved
            // through the root view's Resources.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.badge_official_fan_cafe));
        }
        ImageView badgeOfficialManaged = ViewBindings.findChildViewById(rootView, R.id.badge_official_managed);
        if (badgeOfficialManaged == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.badge_official_managed));
        }
        ImageView badgeStarJoin = ViewBindings.findChildViewById(rootView, R.id.badge_star_join);
        if (badgeStarJoin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.badge_star_join));
        }
        FrameLayout banner = ViewBindings.findChildViewById(rootView, R.id.banner);
        if (banner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.banner));
        }
        ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, R.id.banner_pager);
        if (bannerPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.banner_pager));
        }
        LinearLayout cafeInfoLayer = ViewBindings.findChildViewById(rootView, R.id.cafe_info_layer);
        if (cafeInfoLayer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cafe_info_layer));
        }
        CheerupWidgetView cheerupWidgetView = ViewBindings.findChildViewById(rootView, R.id.cheerup_widget_view);
        if (cheerupWidgetView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cheerup_widget_view));
        }
        TextView dateText = ViewBindings.findChildViewById(rootView, R.id.date_text);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.date_text));
        }
        FrameLayout foldNavigationBar = ViewBindings.findChildViewById(rootView, R.id.fold_navigation_bar);
        if (foldNavigationBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fold_navigation_bar));
        }
        ImageView foldNavigationbarBackgroudBlurImage = ViewBindings.findChildViewById(rootView, R.id.fold_navigationbar_backgroud_blur_image);
        if (foldNavigationbarBackgroudBlurImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fold_navigationbar_backgroud_blur_image));
        }
        Guideline guideLineBg = ViewBindings.findChildViewById(rootView, R.id.guide_line_bg);
        if (guideLineBg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.guide_line_bg));
        }
        Guideline guideLineContentBottom = ViewBindings.findChildViewById(rootView, R.id.guide_line_content_bottom);
        if (guideLineContentBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.guide_line_content_bottom));
        }
        CafePagerIndicatorComposeView indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
        if (indicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.indicator));
        }
        LinearLayout links = ViewBindings.findChildViewById(rootView, R.id.links);
        if (links == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.links));
        }
        TextView memberCount = ViewBindings.findChildViewById(rootView, R.id.member_count);
        if (memberCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.member_count));
        }
        TextView monthText = ViewBindings.findChildViewById(rootView, R.id.month_text);
        if (monthText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.month_text));
        }
        LinearLayout rankingLink = ViewBindings.findChildViewById(rootView, R.id.ranking_link);
        if (rankingLink == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ranking_link));
        }
        TextView rankingText = ViewBindings.findChildViewById(rootView, R.id.ranking_text);
        if (rankingText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ranking_text));
        }
        FrameLayout scheduleLink = ViewBindings.findChildViewById(rootView, R.id.schedule_link);
        if (scheduleLink == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.schedule_link));
        }
        View singleItemIndicatorMargin = ViewBindings.findChildViewById(rootView, R.id.single_item_indicator_margin);
        if (singleItemIndicatorMargin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.single_item_indicator_margin));
        }
        TextView unfoldCafeName = ViewBindings.findChildViewById(rootView, R.id.unfold_cafe_name);
        if (unfoldCafeName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.unfold_cafe_name));
        }
        FrameLayout unfoldNavigationBar = ViewBindings.findChildViewById(rootView, R.id.unfold_navigation_bar);
        if (unfoldNavigationBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.unfold_navigation_bar));
        }
        ImageView unfoldWidgetBackground = ViewBindings.findChildViewById(rootView, R.id.unfold_widget_background);
        if (unfoldWidgetBackground == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.unfold_widget_background));
        }
        ConstraintLayout unfoldWrapper = ViewBindings.findChildViewById(rootView, R.id.unfold_wrapper);
        if (unfoldWrapper == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.unfold_wrapper));
        }
        // The root must be a ConstraintLayout. Any other top view makes this cast throw
        // ClassCastException, even after all 24 lookups have passed.
        return new FanCafeHomeBinding((ConstraintLayout) rootView, badgeOfficialFanCafe, badgeOfficialManaged, badgeStarJoin, banner, bannerPager, cafeInfoLayer, cheerupWidgetView, dateText, foldNavigationBar, foldNavigationbarBackgroudBlurImage, guideLineBg, guideLineContentBottom, indicator, links, memberCount, monthText, rankingLink, rankingText, scheduleLink, singleItemIndicatorMargin, unfoldCafeName, unfoldNavigationBar, unfoldWidgetBackground, unfoldWrapper);
    }
}
