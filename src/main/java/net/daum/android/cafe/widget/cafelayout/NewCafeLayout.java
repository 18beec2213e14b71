/*
 * A CoordinatorLayout container that puts a top app bar, a bottom tab bar and a snackbar host
 * around whatever content views the screen adds. The constructor reads template names and a
 * creator_cafe flag from XML attributes, inflates the app bar and builds both bars from templates.
 * The tab bar sits in a full-size wrapper frame that onViewAdded keeps in front. Any child whose
 * ID is not the app bar or the wrapper counts as content and gets bottom padding equal to the tab
 * bar height unless tabBarOverlapping is set. Badge on/off state is written to and read back from
 * SessionUtils, so the main and quick tab bars show the same badges.
 */
package net.daum.android.cafe.widget.cafelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.setting.SessionUtils;
import net.android.cafe.core.widget.cafelayout.BasicTabBarClickListener;
import net.android.cafe.core.widget.cafelayout.BorderedNavigationBar;
import net.android.cafe.core.widget.cafelayout.CafeLayoutNotificationListener;
import net.android.cafe.core.widget.cafelayout.NavigationBarClickListener;
import unnamed.NavigationBarVisibilityController;
import net.android.cafe.core.widget.cafelayout.NotificationCenter;
import net.android.cafe.core.widget.cafelayout.TabBarClickListener;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.setting.MainTab;

/**
 * Through NavigationBarVisibilityController, showNavigationBar and hideNavigationBar expand or
 * collapse the app bar through expandAppbar. They do not add or remove the navigation bar view.
 */
public class NewCafeLayout extends CoordinatorLayout implements NavigationBarVisibilityController {

    /**
     * Stays null in edit mode because the app bar layout is only inflated outside the editor.
     */
    public AppBarLayout appBar;

    public CollapsingToolbarLayout collapsingToolbar;

    public LinearLayout customHeaderView;

    public Space customHeaderNaviMargin;

    public Toolbar toolbar;

    /**
     * Only selectTabMenu sets this field. No code in this class reads it.
     */
    public MainTab selectedTab;

    /**
     * A MATCH_PARENT frame with bottom gravity that holds the tab bar, the quick tab bar and the
     * snackbar container. It is created even in edit mode, so it is never null after construction.
     */
    public FrameLayout tabBarWrapper;

    public CoordinatorLayout snackbarContainer;

    /**
     * NONE means there is no navigation bar view, and updateNavigationBar then hides the whole app
     * bar.
     */
    public NavigationBarTemplate navigationBarTemplate = NavigationBarTemplate.NONE;

    /**
     * Guard flag for the show and hide methods so that repeated calls do nothing. attachTabBar
     * sets it to true and setTabBar clears it when it removes a bar.
     */
    public boolean tabBarVisible;



    public View navigationBar = null;

    public TabBarTemplate tabBarTemplate = TabBarTemplate.NONE;

    public Handler handler;


    public View tabBar = null;

    /**
     * Copied from the creator_cafe attribute, but only when a tab bar is created. When true, the
     * tab bar floats over the content and no bottom padding is applied.
     */
    public boolean tabBarOverlapping = false;

    /**
     * A non-null value means the quick tab bar is showing, as isQuickTabbarVisible and the touch
     * interception rely on. removeQuickTabBar resets it to null.
     */
    public View quickTabBar = null;

    /**
     * Snapshot of the collapsing toolbar's scroll flags as inflated. setCollapseEnable(true)
     * restores them after it or expandAppbar overwrote them.
     */
    public int scrollFlags = 0;

    public final NotificationCenter.Listener notificationHandler;

    /**
     * The last theme name applied, compared in updateTheme to skip repeat work. It stays null in
     * edit mode.
     */
    public String themeColor;

    public NewCafeLayout(Context context) {
        this(context, null);
    }

    public NewCafeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewCafeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler();
        notificationHandler = new CafeLayoutNotificationListener(this);
        // SessionUtils is skipped in the layout editor because there is no app session there.
        if (!isInEditMode()) {
            themeColor = SessionUtils.getUseThemeColor();
        }

        // Attributes are read by their R.styleable.NewCafeLayout indices.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.NewCafeLayout);
        // A missing attribute makes getString return null. creator_cafe defaults to false.
        String navigationBarTemplateName = attributes.getString(R.styleable.NewCafeLayout_navigationbar_template);
        String tabBarTemplateName = attributes.getString(R.styleable.NewCafeLayout_tabbar_template);
        boolean creatorCafe = attributes.getBoolean(R.styleable.NewCafeLayout_creator_cafe, false);

        if (!isInEditMode()) {
            // Inflating with this as root attaches the app bar as a child before tabBarWrapper
            // exists.
            inflate(getContext(), R.layout.newcafelayout_appbar, this);
            customHeaderView = findViewById(R.id.new_cafe_layout_appbar_expand_custom_view);
            customHeaderNaviMargin = findViewById(R.id.new_cafe_layout_appbar_expand_custom_view_navi_margin);
            toolbar = findViewById(R.id.new_cafe_layout_toolbar);
            // Zero padding and zero content insets let the navigation bar view span the full
            // toolbar width.
            toolbar.setPadding(0, 0, 0, 0);
            toolbar.setContentInsetsAbsolute(0, 0);

            collapsingToolbar = findViewById(R.id.new_cafe_layout_collapsing_toolbar_layout);
            // Must run before any call that changes the flags, so the XML values can be restored
            // later.
            scrollFlags = ((AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams()).getScrollFlags();

            appBar = findViewById(R.id.new_cafe_layout_appbar);
            navigationBarTemplate = NavigationBarTemplate.getTemplateByName(navigationBarTemplateName);
            if (navigationBarTemplate != NavigationBarTemplate.NONE && !isInEditMode()) {
                // navigationBarListener is a field initializer. Those run after super() and before
                // this body, so the listener is already set here.
                navigationBar = navigationBarTemplate.create(getContext(), navigationBarListener);
            }
            // Shows the app bar with the new navigation bar, or hides it when the template is
            // NONE.
            updateNavigationBar();
        }

        tabBarWrapper = new FrameLayout(getContext());
        tabBarWrapper.setId(R.id.new_cafe_layout_tabbar_wrapper);
        tabBarWrapper.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.BOTTOM));
        addView(tabBarWrapper);
        // The second argument is forced to true in edit mode. Otherwise it is true only when the
        // session theme name equals "tabbar_pure_white".
        tabBarTemplate = TabBarTemplate.getTemplateByName(
                tabBarTemplateName,
                isInEditMode() ? true : "tabbar_pure_white".equals(SessionUtils.getUseThemeColor())
        );
        if (tabBarTemplate != TabBarTemplate.NONE && !isInEditMode()) {
            // BASIC templates each get their own BasicTabBarClickListener. All other templates
            // share tabBarListener, which is bound to this layout.
            if (tabBarTemplate == TabBarTemplate.BASIC || tabBarTemplate == TabBarTemplate.BASIC_TRANSPARENT) {
                tabBar = tabBarTemplate.create(getContext(), new BasicTabBarClickListener());
            } else {
                tabBar = tabBarTemplate.create(getContext(), tabBarListener);
            }
            this.tabBarOverlapping = creatorCafe;
        }
        // Returns early when no tab bar was created, for example with template NONE or in edit
        // mode.
        attachTabBar();

        snackbarContainer = new CoordinatorLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.BOTTOM
        );
        // The bottom margin is the basic tab bar height whatever template is used, so snackbars
        // appear above a basic-height bar.
        layoutParams.setMargins(0, 0, 0, (int) getContext().getResources().getDimension(R.dimen.tab_bar_height_basic));
        snackbarContainer.setLayoutParams(layoutParams);
        // Added after attachTabBar, so inside the wrapper it is drawn above the tab bar, because a
        // FrameLayout draws later children on top.
        tabBarWrapper.addView(snackbarContainer);
        attributes.recycle();
    }

    /**
     * Resolves the theme name as a drawable resource in this package. getIdentifier returns 0 when
     * no drawable has that name. Without a theme it falls back to the white color resource.
     */
    private int getThemeColorResId() {
        int color = SessionUtils.isUseThemeColor()
                ? getContext().getResources().getIdentifier(SessionUtils.getUseThemeColor(), "drawable", getContext().getPackageName())
                : R.color.theme_color_white;

        return color;
    }

    /**
     * Buttons missing from the current tab bar are skipped. The smooth show and hide methods
     * toggle this so the bar does not react to taps while it animates out.
     */
    private void setClickableCafeHomeTabBar(boolean isClickable) {
        int[] ids =
                {
                        R.id.tab_bar_button_quick,
                        R.id.tab_bar_button_search_wrapper,
                        R.id.tab_bar_button_sign_up_wrapper,
                        R.id.tab_bar_button_write_wrapper,
                        R.id.tab_bar_button_refresh_wrapper,
                        R.id.tab_bar_button_home,
                        R.id.tab_bar_button_my_home,
                        R.id.tab_bar_button_popular,
                        R.id.tab_bar_button_my_feed,
                        R.id.tab_bar_button_my_notice
                };

        for (int id : ids) {
            View button = tabBar != null ? tabBar.findViewById(id) : null;
            if (button != null) {
                button.setClickable(isClickable);
            }
        }
    }

    /**
     * Only stores the listener. The template was given navigationBarListener, not this field.
     */
    public void setOnClickNavigationBarButtonListener(OnClickListener onClickNavigationBarButtonListener) {
        this.navigationBarButtonListener = onClickNavigationBarButtonListener;
    }

    public OnClickListener navigationBarButtonListener = null;

    /**
     * Initialized before the constructor body runs, which the constructor relies on when it
     * creates the navigation bar.
     */
    public OnClickListener navigationBarListener = new NavigationBarClickListener(this);

    public void setOnClickTabBarButtonListener(OnClickListener onClickTabBarButtonListener) {
        this.tabBarButtonListener = onClickTabBarButtonListener;
    }

    public OnClickListener tabBarButtonListener = null;

    public OnClickListener tabBarListener = new TabBarClickListener(this);

    /**
     * Only the custom-header offset listener changes this value, so it stays false unless
     * addOnCustomHeaderOffsetChangedListener was called.
     */
    public boolean collapsed = false;


    /**
     * The toolbar height is recomputed from the base height on each call. For example, base 48 and
     * dimension 24 give 72, with 24 px of top padding. The app bar height instead grows by
     * dimension on every call with get true, so repeated calls add up.
     */
    public void addAppbarTopPadding(int dimension, boolean get) {
        if (appBar == null || toolbar == null) return;

        int normalHeight = getResources().getDimensionPixelSize(R.dimen.navigation_bar_height);
        if (get) {
            appBar.getLayoutParams().height += dimension;
        }
        toolbar.getLayoutParams().height = normalHeight + dimension;
        toolbar.setPadding(0, dimension, 0, 0);
    }

    /**
     * Each callback runs once per transition, not on every offset change, because the collapsed
     * flag records which side was last reported.
     */
    public void addOnCustomHeaderOffsetChangedListener(final Runnable onCollapsed, final Runnable onExpanded) {

        addOnOffsetChangeListener(new AppBarLayout.OnOffsetChangedListener() {
            // Collapsed means the app bar scrolled up by the collapsing height minus the toolbar
            // height. For example, 300 and 56 give an offset of exactly -244. Any other offset
            // counts as expanded.
            public final boolean isCollapsedOffset(int verticalOffset) {
                int offset = -collapsingToolbar.getHeight();
                return verticalOffset == offset + toolbar.getHeight();
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (isCollapsedOffset(verticalOffset) && collapsed == false) {
                    collapsed = true;
                    if (onCollapsed != null) onCollapsed.run();
                }

                if (isCollapsedOffset(verticalOffset) == false && collapsed == true) {
                    collapsed = false;
                    if (onExpanded != null) onExpanded.run();
                }
            }
        });
    }

    public void addOnOffsetChangeListener(AppBarLayout.OnOffsetChangedListener listener) {
        appBar.addOnOffsetChangedListener(listener);
    }

    public void addViewToCollapsingToolbar(View v) {
        if (collapsingToolbar != null) {
            collapsingToolbar.addView(v);
        }
    }

    public void addViewToTabbarWrapper(View v) {
        if (tabBarWrapper != null) {
            tabBarWrapper.addView(v);
        }
    }

    /**
     * Clears the quick button's selected state before removing the quick tab bar, so the button
     * does not stay highlighted.
     */
    public final void hideQuickTabBar() {
        if (quickTabBar != null && tabBar != null) {
            View quickMenuButton = tabBar.findViewById(R.id.tab_bar_button_quick);
            if (quickMenuButton != null) {
                quickMenuButton.setSelected(false);
            }
            removeQuickTabBar();
        }
    }

    /**
     * Reads the persisted badge flags for the five tab buttons found under parent, which is the
     * main or quick tab bar. The quick button's badge is always read from the main tab bar. A null
     * parent does nothing.
     */
    public final void updateBadges(@Nullable View parent) {
        if (parent == null) return;
        TabMenuButton home = parent.findViewById(R.id.tab_bar_button_home);
        if (home != null) {
            home.setBadgeVisible(SessionUtils.isHomeBadgeOn());
        }
        TabMenuButton myHome = parent.findViewById(R.id.tab_bar_button_my_home);
        if (myHome != null) {
            myHome.setBadgeVisible(SessionUtils.isMyCafeBadgeOn());
        }
        TabMenuButton popular = parent.findViewById(R.id.tab_bar_button_popular);
        if (popular != null) {
            popular.setBadgeVisible(SessionUtils.isPopularBadgeOn());
        }
        TabMenuButton feed = parent.findViewById(R.id.tab_bar_button_my_feed);
        if (feed != null) {
            feed.setBadgeVisible(SessionUtils.isMyFeedBadgeOn());
        }
        TabMenuButton notice = parent.findViewById(R.id.tab_bar_button_my_notice);
        if (notice != null) {
            notice.setBadgeVisible(SessionUtils.isMyNoticeBadgeOn());
        }
        if (tabBar != null) {
            TabMenuButton moreMenus = tabBar.findViewById(R.id.tab_bar_button_quick);
            if (moreMenus != null) {
                moreMenus.setBadgeVisible(SessionUtils.isQuickBadgeOn());
            }
        }
    }

    /**
     * Resets the tab bar's bottom margin to zero and detaches quickTabBar from the wrapper. The
     * cast holds because attachTabBar always gives the tab bar FrameLayout params.
     */
    public final void removeQuickTabBar() {
        if (tabBar == null) return;

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tabBar.getLayoutParams();
        layoutParams.bottomMargin = 0;
        tabBar.setLayoutParams(layoutParams);
        tabBarWrapper.removeView(quickTabBar);
        quickTabBar = null;
    }

    /**
     * Looks the ID up in quickTabBar, not in the main tab bar.
     */
    public final void setTabMenuSelected(int id, boolean selected) {
        RelativeLayout button = (TabMenuButton) quickTabBar.findViewById(id);
        if (button == null) {
            return;
        }
        button.setSelected(selected);
    }

    /**
     * Applies one badge color to whichever of the five tab buttons exist under view. Missing
     * buttons are skipped.
     */
    public final void setBadgeColors(View view, @ColorRes int colorResId) {
        TabMenuButton home = view.findViewById(R.id.tab_bar_button_home);
        if (home != null) {
            home.setBadgeColor(colorResId);
        }
        TabMenuButton myHome = view.findViewById(R.id.tab_bar_button_my_home);
        if (myHome != null) {
            myHome.setBadgeColor(colorResId);
        }
        TabMenuButton popular = view.findViewById(R.id.tab_bar_button_popular);
        if (popular != null) {
            popular.setBadgeColor(colorResId);
        }
        TabMenuButton feed = view.findViewById(R.id.tab_bar_button_my_feed);
        if (feed != null) {
            feed.setBadgeColor(colorResId);
        }
        TabMenuButton notice = view.findViewById(R.id.tab_bar_button_my_notice);
        if (notice != null) {
            notice.setBadgeColor(colorResId);
        }
    }

    /**
     * Expanding uses SCROLL|SNAP|EXIT_UNTIL_COLLAPSED and hiding uses
     * SCROLL|SNAP|ENTER_ALWAYS_COLLAPSED. The flags are set first and then setExpanded moves the
     * bar. The call does nothing without an app bar or with template NONE.
     */
    public void expandAppbar(boolean expand) {
        if (appBar == null || navigationBarTemplate == NavigationBarTemplate.NONE) return;

        int newScrollFlags = expand
                ? AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                : AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED;

        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP | newScrollFlags);
        collapsingToolbar.setLayoutParams(params);

        appBar.setExpanded(expand);
    }

    /**
     * HOME and MY_FEED badges always turn on. MY_CAFE, POPULAR and MY_NOTICE turn on only when
     * their button is not selected. The same value is persisted, so a later updateBadges shows it
     * again. Other tabs fall through the switch and change nothing.
     */
    public final void showBadgeForTab(@Nullable View tabParent, MainTab selectedTab) {
        if (tabParent == null) return;
        switch (selectedTab) {
            case HOME:
                TabMenuButton home = tabParent.findViewById(R.id.tab_bar_button_home);
                home.setBadgeVisible(true);
                SessionUtils.setHomeBadgeOn(true);
                break;
            case MY_CAFE:
                TabMenuButton myHome = tabParent.findViewById(R.id.tab_bar_button_my_home);
                myHome.setBadgeVisible(!myHome.isSelected());
                SessionUtils.setMyCafeBadgeOn(!myHome.isSelected());
                break;
            case POPULAR:
                TabMenuButton popular = tabParent.findViewById(R.id.tab_bar_button_popular);
                popular.setBadgeVisible(!popular.isSelected());
                SessionUtils.setPopularBadgeOn(!popular.isSelected());
                break;
            case MY_FEED:
                TabMenuButton feed = tabParent.findViewById(R.id.tab_bar_button_my_feed);
                feed.setBadgeVisible(true);
                SessionUtils.setMyFeedBadgeOn(true);
                break;
            case MY_NOTICE:
                TabMenuButton notice = tabParent.findViewById(R.id.tab_bar_button_my_notice);
                notice.setBadgeVisible(!notice.isSelected());
                SessionUtils.setMyNoticeBadgeOn(!notice.isSelected());
                break;
        }
    }

    /**
     * removeAllViews keeps exactly one navigation bar in the toolbar. measure(0, 0) passes
     * UNSPECIFIED specs with size 0, so the bar reports its own wanted size.
     */
    public final void updateNavigationBar() {
        if (navigationBar != null && navigationBarTemplate != NavigationBarTemplate.NONE) {
            appBar.setVisibility(VISIBLE);
            toolbar.removeAllViews();
            toolbar.addView(navigationBar);
            navigationBar.measure(0, 0);

        } else {
            appBar.setVisibility(GONE);
        }
    }

    /**
     * Returns null unless the navigation bar is a BorderedNavigationBar.
     */
    public View getBottomBorder() {
        if (navigationBar instanceof BorderedNavigationBar) {
            return ((BorderedNavigationBar) navigationBar).getBorder();
        }

        return null;
    }

    /**
     * Content is picked by view ID, so any child added from XML or code counts, including the
     * snackbar-free children of this layout.
     */
    public List<View> getContentView() {
        ArrayList<View> views = new ArrayList<>();

        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view.getId() != R.id.new_cafe_layout_appbar && view.getId() != R.id.new_cafe_layout_tabbar_wrapper) {
                views.add(view);
            }
        }

        return views;
    }

    public NavigationBarTemplate getCurrentNavigationBarTemplate() {
        return navigationBarTemplate;
    }

    public TabBarTemplate getCurrentTabBarTemplate() {
        return tabBarTemplate;
    }

    /**
     * Returns 0 before the header's first measure pass, as well as in edit mode.
     */
    public int getCustomHeaderHeight() {
        return customHeaderView != null ? customHeaderView.getMeasuredHeight() : 0;
    }

    public View getNavigationBar() {
        return navigationBar;
    }

    @Nullable
    public View getNavigationBarMenu(int resId) {
        return navigationBar == null ? null : navigationBar.findViewById(resId);
    }

    public View getTabBar() {
        return tabBar;
    }

    @Nullable
    public View getTabBarMenu(int id) {
        return tabBar == null ? null : tabBar.findViewById(id);
    }

    /**
     * A view can have only one parent, so the tab bar is detached from any previous parent first;
     * otherwise addView would throw. Measuring right away gives the height used for content
     * padding before layout, and badges are refreshed from the session.
     */
    public final void attachTabBar() {
        if (tabBar == null || tabBarTemplate == TabBarTemplate.NONE) return;

        tabBarVisible = true;

        if (tabBar.getParent() != null)
            ((ViewGroup) tabBar.getParent()).removeView(tabBar);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
        );
        tabBar.setLayoutParams(layoutParams);
        tabBarWrapper.addView(tabBar);
        tabBar.measure(0, 0);
        if (!tabBarOverlapping) {
            setContentBottomPadding(tabBar.getMeasuredHeight());
        }
        updateTabBadges();
    }

    @Override
    public void hideNavigationBar() {
        expandAppbar(false);
    }

    /**
     * Also hides the bar when there is no navigation bar or it has no title view.
     */
    public void hideNavigationBarWhenEmptyTitle() {
        boolean hasTitle = false;
        if (navigationBar != null) {
            TextView title = navigationBar.findViewById(R.id.navigation_title);
            if (title != null && title.getText().length() > 0) {
                hasTitle = true;
            }
        }

        if (!hasTitle) {
            hideNavigationBar();
        }
    }

    /**
     * The session flag is cleared before the button is updated. A tab not listed leaves id at 0.
     */
    public void hideTabBadge(MainTab tab) {
        int id = 0;
        switch (tab) {
            case HOME:
                SessionUtils.setHomeBadgeOn(false);
                id = R.id.tab_bar_button_home;
                break;
            case MY_CAFE:
                SessionUtils.setMyCafeBadgeOn(false);
                id = R.id.tab_bar_button_my_home;
                break;
            case POPULAR:
                SessionUtils.setPopularBadgeOn(false);
                id = R.id.tab_bar_button_popular;
                break;
            case MY_FEED:
                SessionUtils.setMyFeedBadgeOn(false);
                id = R.id.tab_bar_button_my_feed;
                break;
            case MY_NOTICE:
                SessionUtils.setMyNoticeBadgeOn(false);
                id = R.id.tab_bar_button_my_notice;
                break;
        }

        TabMenuButton badgeButton = tabBar.findViewById(id);
        badgeButton.setBadgeVisible(false);
    }

    /**
     * Besides hiding, this removes the content padding and closes any open quick tab bar,
     * deselecting its button.
     */
    public void hideTabBar() {
        if (tabBar == null || tabBarTemplate == TabBarTemplate.NONE) return;
        if (!tabBarVisible) {
            return;
        }

        tabBar.setVisibility(GONE);
        setContentBottomPadding(0);
        tabBarVisible = false;
        if (quickTabBar != null) {
            View quickMenuButton = tabBar.findViewById(R.id.tab_bar_button_quick);
            if (quickMenuButton != null) {
                quickMenuButton.setSelected(false);
            }
            removeQuickTabBar();
        }
    }

    /**
     * Disables the tab buttons and plays the caller's animation on the tab bar. The caller's
     * Animation decides how the bar leaves.
     */
    public void hideTabBarSmooth(Animation animation) {
        if (tabBar == null || tabBarTemplate == TabBarTemplate.NONE) return;
        if (!tabBarVisible) {
            return;
        }

        tabBarVisible = false;
        hideTabBar();
        setClickableCafeHomeTabBar(false);

        tabBar.clearAnimation();
        tabBar.startAnimation(animation);
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public boolean isQuickTabbarVisible() {
        return quickTabBar != null;
    }

    /**
     * A touch anywhere above the tab bar's top edge closes the quick tab bar. tabBar.getY() is
     * relative to the wrapper, which fills this layout. The event is still passed to super, so it
     * is not consumed.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (isQuickTabbarVisible()) {
            if (e.getY() < tabBar.getY()) {
                hideQuickTabBar();
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * Runs for every child added, so newly added content immediately gets the current tab bar
     * padding.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);

        // tabBarWrapper가 가장 앞에 뜨도록
        if (tabBarWrapper != null)
            bringChildToFront(tabBarWrapper);
        bringChildToFront(tabBarWrapper);

        // For example, a visible, non-overlapping bar measured at 56 px gives 56. A hidden bar, an
        // overlapping bar or no tab bar gives 0.
        int bottomPadding = tabBar != null
                && tabBar.getVisibility() == VISIBLE
                && !tabBarOverlapping
                ? tabBar.getMeasuredHeight() : 0;
        setContentBottomPadding(bottomPadding);
    }

    /**
     * Draws the app bar above the other children, including the tab bar wrapper, until the next
     * onViewAdded brings the wrapper back to the front.
     */
    public void overlayNavigationBar() {
        bringChildToFront(appBar);
    }

    public void registerNotificationHandler() {
        NotificationCenter.register(notificationHandler);
    }

    public void selectTabMenu(MainTab selected) {
        selectedTab = selected;
    }

    /**
     * Replaces the app bar's params with fresh wrap-content ones instead of editing the existing
     * ones.
     */
    public void setAppBarHeightToWrapContent() {
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT
        );
        appBar.setLayoutParams(params);
    }

    public void setCollapseAppBar(boolean collapsing) {
        appBar.setExpanded(!collapsing);
    }

    /**
     * A flag value of 0 stops the collapsing toolbar from scrolling. Passing true restores the
     * flags captured in the constructor.
     */
    public void setCollapseEnable(boolean enable) {

        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        params.setScrollFlags(enable ? scrollFlags : 0);
    }

    /**
     * Expects a CollapsingToolbarLayout collapse mode constant such as pin or parallax.
     */
    public void setCollapseModeForCustomHeader(int collapseMode) {
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) customHeaderView.getLayoutParams();
        params.setCollapseMode(collapseMode);
    }

    /**
     * Overwrites the left, top and right padding of every content view with 0, not only the
     * bottom.
     */
    public void setContentBottomPadding(int paddingBottom) {
        List<View> contentView = getContentView();
        for (View contentViewItem : contentView) {
            contentViewItem.setPadding(0, 0, 0, paddingBottom);
        }
    }

    public void setContentScrimTransparent() {
        collapsingToolbar.setContentScrimResource(R.color.transparent);
    }

    /**
     * The height comes from the view's layout params, so the view must already carry params with a
     * pixel height. For example, a 200 px header plus a 48 px bar gives 248, or just 200 when
     * transparent, which also hides the navigation margin.
     */
    public void setCustomHeader(View view, boolean isTransparent) {
        view.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        int headerHeight = view.getLayoutParams().height;
        int navigationBarDefaultHeight = getResources().getDimensionPixelSize(R.dimen.navigation_bar_height);

        CoordinatorLayout.LayoutParams appbarParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        int normalNavigationBarTotalHeight = !isTransparent ? navigationBarDefaultHeight : 0;
        appbarParams.height = headerHeight + normalNavigationBarTotalHeight;
        appBar.setLayoutParams(appbarParams);

        customHeaderNaviMargin.setVisibility(isTransparent ? View.GONE : View.VISIBLE);
        collapsingToolbar.setContentScrimResource(isTransparent ? R.color.transparent : getThemeColorResId());
        customHeaderView.setVisibility(VISIBLE);
        customHeaderView.addView(view);
    }

    /**
     * The old bar is dropped only when it sits in the toolbar. With NONE, updateNavigationBar is
     * not called, so the app bar keeps its current visibility.
     */
    public void setNavigationBar(@NonNull NavigationBarTemplate template) {
        if (navigationBar != null && navigationBar.getParent() == toolbar && toolbar != null) {
            toolbar.removeView(navigationBar);
            navigationBarTemplate = NavigationBarTemplate.NONE;
            navigationBar = null;
        }

        if (template == NavigationBarTemplate.NONE) return;

        navigationBarTemplate = template;
        navigationBar = template.create(getContext(), navigationBarListener);
        updateNavigationBar();
    }

    /**
     * Theme mode uses the given background with white text and theme button icons. Otherwise it
     * uses a white background, black text and normal icons. Views that are missing are skipped.
     */
    public void setNavigationBarBackground(boolean isUseThemeColor, int colorResId) {
        if (navigationBar == null) return;

        navigationBar.setBackgroundResource(isUseThemeColor ? colorResId : R.color.white_00);

        TextView title = navigationBar.findViewById(R.id.navigation_title);
        if (title != null) {
            title.setTextColor(getResources().getColor(isUseThemeColor ? R.color.white_00 : R.color.black_00));
        }

        ImageView backButton = navigationBar.findViewById(R.id.navigation_button_back);
        if (backButton != null) {
            backButton.setImageResource(isUseThemeColor ? R.drawable.navibar_btn_back_theme : R.drawable.navibar_btn_back);
        }

        ImageView confirmButton = navigationBar.findViewById(R.id.navigation_button_confirm);
        if (confirmButton != null) {
            confirmButton.setImageResource(isUseThemeColor ? R.drawable.navibar_btn_confirm_theme : R.drawable.navibar_btn_confirm);
        }
    }

    public void setNavigationBarTitle(int id) {
        setNavigationBarTitle(getResources().getString(id));
    }

    /**
     * HTML in the title is reduced to plain text and full-width spaces become normal spaces. A
     * null or empty title leaves the previous text.
     */
    public void setNavigationBarTitle(CharSequence title) {
        if (navigationBar == null) return;

        TextView titleView = navigationBar.findViewById(R.id.navigation_title);
        if (titleView != null && CafeStringUtil.isNotEmpty(title)) {
            titleView.setText(CafeStringUtil.replaceFullSpaceToHalfSpace(Html.fromHtml(title.toString()).toString()));
        }
    }

    /**
     * Searches for id inside the navigation_title view. findViewById also matches the view itself,
     * so passing R.id.navigation_title targets the title directly.
     */
    public void setNavigationBarTitle(int id, String title) {
        View navigationBar = findViewById(R.id.navigation_title);
        if (navigationBar == null) return;

        View idView = navigationBar.findViewById(id);
        if (!(idView instanceof TextView)) return;

        TextView textView = (TextView) idView;
        textView.setText(title);
    }

    /**
     * Puts the drawable on the right of the title. A resId of 0 removes it.
     */
    public void setNavigationBarTitleDrawable(int resId) {
        if (navigationBar == null) return;

        TextView titleView = navigationBar.findViewById(R.id.navigation_title);
        if (titleView != null) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        }
    }

    public void setNavigationBarTitleExpandedAreaAlpha(float alpha) {
        View expandArea = findViewById(R.id.navigation_title_expanded_area);
        if (expandArea == null) return;

        expandArea.setAlpha(alpha);
    }

    /**
     * The old bar is removed only while the wrapper is attached to this layout. tabBarOverlapping
     * is kept from before. Listener choice follows the same BASIC rule as the constructor.
     */
    public void setTabBar(TabBarTemplate template) {
        if (tabBar != null && tabBarWrapper.getParent() == this) {
            tabBarWrapper.removeView(tabBar);
            tabBarTemplate = TabBarTemplate.NONE;
            tabBar = null;
            setContentBottomPadding(0);
            tabBarVisible = false;
        }

        if (template == TabBarTemplate.NONE) return;

        tabBarTemplate = template;
        if (template == TabBarTemplate.BASIC || template == TabBarTemplate.BASIC_TRANSPARENT) {
            tabBar = tabBarTemplate.create(getContext(), new BasicTabBarClickListener());
        } else {
            tabBar = tabBarTemplate.create(getContext(), tabBarListener);
        }

        attachTabBar();
    }

    /**
     * Without a theme, the main bar gets the gray_15 color but the quick bar gets the
     * tabbar_background drawable.
     */
    public void setTabBarBackground(boolean isUseThemeColor, int colorResId, @ColorRes int badgeColorRes) {
        if (tabBar != null) {
            tabBar.findViewById(R.id.tab_bar_wrap_layout).setBackgroundResource(isUseThemeColor ? colorResId : R.color.gray_15);
            View quickMenuButton = tabBar.findViewById(R.id.tab_bar_button_quick);
            if (quickMenuButton != null) {
                quickMenuButton.setBackgroundResource(isUseThemeColor ? R.drawable.home_btn_openquick_transparent : R.drawable.home_btn_openquick_normal);
            }
            setBadgeColors(tabBar, badgeColorRes);
        }

        if (quickTabBar != null) {
            quickTabBar.findViewById(R.id.tab_bar_wrap_layout).setBackgroundResource(isUseThemeColor ? colorResId : R.drawable.tabbar_background);
            setBadgeColors(quickTabBar, badgeColorRes);
        }
    }

    public void setTabbarButtonEnabled(int id, boolean enabled) {
        if (tabBar == null) return;

        View button = tabBar.findViewById(id);
        if (button == null) return;

        button.setEnabled(enabled);
    }

    @Override
    public void showNavigationBar() {
        expandAppbar(true);
    }

    /**
     * INVISIBLE keeps the title's space in the layout, so the other navigation items do not shift.
     */
    public void showNavigationBarTitle(boolean show) {
        View titleView = findViewById(R.id.navigation_title);
        if (titleView == null) return;

        titleView.setVisibility(show ? VISIBLE : View.INVISIBLE);
    }

    public void showNavigationBarTitleExpandedArea(boolean show) {
        View titleView = findViewById(R.id.navigation_title_expanded_area);
        if (titleView == null) return;

        titleView.setVisibility(show ? VISIBLE : View.INVISIBLE);
    }

    /**
     * The LENGTH_LONG passed to make is replaced by duration right away.
     */
    public void showSnackBar(String message, int duration, String action, int actionColor, OnClickListener onClickListener) {
        Snackbar.make(snackbarContainer, message, Snackbar.LENGTH_LONG)
                .setDuration(duration)
                .setActionTextColor(actionColor)
                .setAction(action, onClickListener)
                .show();
    }

    /**
     * When a quick button exists, the per-tab badge goes to quickTabBar; if that is null,
     * showBadgeForTab returns without changing anything. Otherwise it goes to the main tab bar.
     */
    public void showTabBadge(MainTab tab) {
        if (tabBar == null) return;

        TabMenuButton moreButton = tabBar.findViewById(R.id.tab_bar_button_quick);
        if (moreButton != null) {
            moreButton.setBadgeVisible(true);
            View buttonParent = quickTabBar;
            showBadgeForTab(buttonParent, tab);
        } else {
            showBadgeForTab(tabBar, tab);
        }
    }

    /**
     * Measures again before padding, because the bar may have changed size while it was GONE.
     */
    public void showTabBar() {
        if (tabBar == null || tabBarTemplate == TabBarTemplate.NONE) return;
        if (tabBarVisible) {
            return;
        }

        tabBar.setVisibility(VISIBLE);
        tabBar.measure(0, 0);
        tabBarVisible = true;

        if (tabBarOverlapping) {
            setContentBottomPadding(0);
        } else {
            setContentBottomPadding(tabBar.getMeasuredHeight());
        }

    }

    /**
     * Marks the bar visible, re-enables its buttons and plays the caller's animation. The view's
     * visibility and the content padding are left unchanged.
     */
    public void showTabBarSmooth(Animation animation) {
        if (tabBar == null || tabBarTemplate == TabBarTemplate.NONE) return;
        if (tabBarVisible) {
            return;
        }

        tabBarVisible = true;
        setClickableCafeHomeTabBar(true);
        tabBar.clearAnimation();
        tabBar.startAnimation(animation);
    }

    public void transparentAppbarLayout() {
        appBar.setBackgroundResource(R.color.transparent);
    }

    public void unregisterNotificationHandler() {
        NotificationCenter.unregister();
    }

    public void updateQuickTabBadges() {
        updateBadges(quickTabBar);
    }

    public void updateTabBadges() {
        updateBadges(tabBar);
    }

    /**
     * Returns early when the session theme is unchanged, so each theme switch is applied once.
     */
    public void updateTheme() {
        String newThemeColor = SessionUtils.getUseThemeColor();
        if (themeColor.equals(newThemeColor)) {
            return;
        } else {
            themeColor = newThemeColor;
        }

        boolean useThemeColor = SessionUtils.isUseThemeColor();
        int themeColorResId = getThemeColorResId();
        int useThemeBadgeColor = SessionUtils.getUseThemeBadgeColor();
        setNavigationBarBackground(useThemeColor, themeColorResId);
        setTabBarBackground(useThemeColor, themeColorResId, useThemeBadgeColor);

        if (navigationBar == null) return;

        // Only visible buttons get a new icon. Hidden buttons keep their current drawable until a
        // later theme change finds them visible.
        View leftButton = navigationBar.findViewById(R.id.navigation_button_make);
        if (leftButton != null && leftButton.getVisibility() == VISIBLE) {
            if (leftButton instanceof ImageView) {
                ((ImageView) leftButton).setImageResource(useThemeColor ? R.drawable.navibar_btn_make_theme : R.drawable.navibar_btn_make);
            }
        }

        View rightButton = navigationBar.findViewById(R.id.navigation_button_search);
        if (rightButton != null && rightButton.getVisibility() == VISIBLE) {
            if (rightButton instanceof ImageView) {
                ((ImageView) rightButton).setImageResource(useThemeColor ? R.drawable.navibar_btn_search_theme : R.drawable.navibar_btn_search);
            }
        }

        View rightSecondButton = navigationBar.findViewById(R.id.navigation_button_edit);
        if (rightSecondButton != null && rightSecondButton.getVisibility() == VISIBLE) {
            if (rightSecondButton instanceof ImageView) {
                ((ImageView) rightSecondButton).setImageResource(useThemeColor ? R.drawable.notice_edit_button_theme : R.drawable.notice_edit_button);
            }
        }
    }
}
