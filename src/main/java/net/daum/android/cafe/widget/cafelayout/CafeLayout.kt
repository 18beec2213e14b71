/*
 * Builds a screen scaffold on a CoordinatorLayout. It inflates an app bar that holds a toolbar and
 * a collapsing area, places a navigation bar chosen by template inside the toolbar, and can attach
 * a bottom sub tab bar chosen by another template. Both templates come from XML attributes at
 * construction, and setNavigationBar and setTabBar can swap them later. The sub tab bar's measured
 * height becomes bottom padding on every other child, and this padding is recomputed when a child
 * is added or the tab bar is shown, hidden or replaced. Collapsing is controlled by rewriting the
 * collapsing layout's scroll flags and by expanding or collapsing the AppBarLayout.
 */
package net.daum.android.cafe.widget.cafelayout

import net.daum.android.cafe.R

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBar
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.android.cafe.widget.cafelayout.tabbar.SubTabBarContainer
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton
import net.daum.android.cafe.widget.cafelayout.tabbar.sub.SubTabBar
import net.daum.android.cafe.widget.cafelayout.tabbar.sub.SubTabBarTemplate
import unnamed.CafeLayoutListener
import unnamed.CafeTextUtils
import net.daum.android.cafe.util.UIUtil
import unnamed.FoldableFrameLayout
import unnamed.FoldableHeaderOffsetChangedListener
import unnamed.NavigationBarVisibilityController
import unnamed.NavigationButtonClickHandler
import unnamed.NavigationButtonListener
import unnamed.OnClickNavigationBarTitleListener
import unnamed.OnClickTabBarButtonListener
import unnamed.fromHtml

/**
 * As a NavigationBarVisibilityController, it lets code that holds only that interface show or hide
 * the navigation bar through the no-argument overrides, which always animate.
 */
class CafeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CoordinatorLayout(context, attrs, defStyleAttr), NavigationBarVisibilityController {
    @JvmField
    internal var navigationBarTitleListener: OnClickNavigationBarTitleListener? = null
    /**
     * NONE means there is no navigation bar, and several methods return early on it.
     */
    private var navigationBarTemplate: NavigationBarTemplate? =
        NavigationBarTemplate.NONE
    /**
     * Created once in init and passed to every navigation bar this layout creates, so replacing
     * the bar keeps the same handler.
     */
    private var navigationBarCallback: NavigationButtonClickHandler
    private var navigationBarClickListener: CafeLayoutListener
    private var subTabBarWrapper: SubTabBarContainer? = null
    private var subTabBarTemplate: SubTabBarTemplate =
        SubTabBarTemplate.NONE
    /**
     * A separate listener instance for the sub tab bar, passed to the container each time a
     * template is applied.
     */
    private var subTabBarClickListener: CafeLayoutListener
    private var customHeaderView: LinearLayout? = null
    private var navigationMarginSpace: Space? = null
    private var toolbar: Toolbar? = null
    /**
     * Holds the scroll flags the collapsing toolbar layout had after inflation, so
     * setCollapseEnable(true) can restore them after other methods overwrite them.
     */
    private var appBarScrollFlags = 0
    private var collapsingToolbarLayout: CollapsingToolbarLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var navigationBar: NavigationBar? = null
    @JvmField
    internal var tabBarButtonListener: OnClickTabBarButtonListener? = null
    internal var navigationBarMenuListener: NavigationButtonListener? = null

    /**
     * Nothing in this class writes it; isCollapsed only reads it.
     */
    @JvmField
    internal var collapsed = false

    init {
        navigationBarCallback = NavigationButtonClickHandler(this, 8)
        navigationBarClickListener = CafeLayoutListener(this)
        subTabBarClickListener = CafeLayoutListener(this)
        // Both template names are read before recycle. A missing attribute becomes an empty
        // string, which is passed on to getTemplateByName.
        context.obtainStyledAttributes(attrs, R.styleable.CafeLayout).apply {
            val navigationBarTemplateName =
                getString(R.styleable.CafeLayout_navigationbar_template)
                ?: ""
            // In the layout editor nothing is inflated, so the view fields stay null and later
            // null checks turn most methods into no-ops. The tab bar step below still runs.
            if (!isInEditMode) {
                inflate(getContext(), R.layout.cafelayout_appbar, this@CafeLayout)
                customHeaderView = findViewById(R.id.cafe_layout_appbar_expand_custom_view)
                navigationMarginSpace = findViewById(R.id.cafe_layout_appbar_expand_custom_view_navi_margin)
                // Zero padding and zero content insets let the navigation bar fill the toolbar
                // from edge to edge.
                toolbar = findViewById<Toolbar>(R.id.cafe_layout_toolbar)!!.apply {
                    setPadding(0, 0, 0, 0)
                    setContentInsetsAbsolute(0, 0)
                }

                collapsingToolbarLayout = findViewById(R.id.cafe_layout_collapsing_toolbar_layout)
                // The cast assumes the collapsing layout's parent is an AppBarLayout, since only
                // that parent gives these layout params.
                appBarScrollFlags = (
                        (collapsingToolbarLayout?.getLayoutParams()) as AppBarLayout.LayoutParams
                        ).scrollFlags

                appBarLayout = findViewById(R.id.cafe_layout_appbar)

                navigationBarTemplate = NavigationBarTemplate.getTemplateByName(
                    navigationBarTemplateName
                )
                // A NONE template leaves navigationBar null, and updateNavigationBarLayout then
                // hides the app bar.
                if (navigationBarTemplate !== NavigationBarTemplate.NONE && !isInEditMode) {
                    navigationBar = navigationBarTemplate?.create(
                        getContext(),
                        navigationBarCallback,
                        navigationBarClickListener
                    )
                }
                updateNavigationBarLayout()
            }
            val tabBarTemplateName = getString(R.styleable.CafeLayout_tabbar_template) ?: ""
            // This runs even in edit mode. With NONE, addSubTabBar only records the template.
            addSubTabBar(SubTabBarTemplate.getTemplateByName(tabBarTemplateName))
            recycle()
            // Accessibility focus moves to the custom header after the toolbar, matching the
            // visual order.
            if (toolbar != null) {
                val toolbarId = toolbar!!.getId()
                if (customHeaderView != null) {
                    customHeaderView!!.setAccessibilityTraversalAfter(toolbarId)
                }
            }
        }
    }

    /**
     * This route also rewrites the scroll flags, while setExpandAppBar only moves the app bar.
     */
    fun hideNavigationBar(animate: Boolean) =
        setAppBarExpandedWithFlags(expand = false, animate = animate)

    fun showNavigationBar(animate: Boolean) =
        setAppBarExpandedWithFlags(expand = true, animate = animate)

    /**
     * The elvis to Unit gives both branches the type Unit, so the call is a no-op when there is no
     * app bar.
     */
    fun setExpandAppBar(expand: Boolean, animate: Boolean) =
        appBarLayout?.setExpanded(expand, animate) ?: Unit

    fun addFoldableHeaderOffsetChangedListener(listener: AppBarLayout.OnOffsetChangedListener) =
        appBarLayout?.addOnOffsetChangedListener(listener) ?: Unit

    /**
     * By default the title is parsed as HTML and full-width spaces are converted.
     */
    fun setNavigationBarTitle(title: CharSequence) = setNavigationBarTitle(title, true)

    fun setNavigationBarTitle(@StringRes titleRes: Int) =
        setNavigationBarTitle(context.getString(titleRes))


    /**
     * Only the field changes. The bar is not added to the toolbar, the template stays the same and
     * no layout update runs, unlike setNavigationBar(template).
     */
    fun setNavigationBar(navigationBar: net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBar?) {
        this.navigationBar = navigationBar
    }

    /**
     * Each child except the app bar and the tab bar wrapper gets padding (0, 0, 0, bottom), which
     * replaces any left, top or right padding it had. Example: a tab bar measured at 140 px gives
     * every content child 140 px of bottom padding.
     */
    private fun setContentBottomPadding(bottom: Int) {
        for (i in children) {
            if (i.id == R.id.cafe_layout_appbar) continue
            if (i.id == R.id.cafe_layout_tabbar_wrapper) continue

            i.setPadding(0, 0, 0, bottom)
        }
    }

    /**
     * Example: with navigation_bar_height at 150 px and toToolbar at 60, the toolbar becomes 210
     * px tall with 60 px of top padding, leaving 150 px below for the bar. The toolbar height is
     * set absolutely, but the app bar height grows from its current value, so two calls with
     * resize set add toToolbar twice.
     */
    fun addAppbarTopPadding(toToolbar: Int, resizeHeightOfAppBarHeight: Boolean) {
        var layoutParams: ViewGroup.LayoutParams
        if (appBarLayout == null) return
        if (toolbar == null) return

        val navigationBarHeight = resources.getDimensionPixelSize(R.dimen.navigation_bar_height)

        if (resizeHeightOfAppBarHeight) {
            layoutParams = appBarLayout!!.getLayoutParams() as ViewGroup.LayoutParams

            layoutParams.height += toToolbar
            appBarLayout!!.setLayoutParams(layoutParams)
        }
        layoutParams = toolbar!!.getLayoutParams() as ViewGroup.LayoutParams

        layoutParams.height = navigationBarHeight + toToolbar

        toolbar!!.setLayoutParams(layoutParams)
        toolbar!!.setPadding(0, toToolbar, 0, 0)
    }

    fun addFoldableHeaderOffsetChangedListener(
        headerOnOffsetChanged: Runnable,
        footerOnOffsetChanged: Runnable
    ) {
        addFoldableHeaderOffsetChangedListener(
            FoldableHeaderOffsetChangedListener(
                this,
                headerOnOffsetChanged,
                footerOnOffsetChanged
            )
        )
    }

    /**
     * It calls the public getNavigationBar because a public inline function cannot reach private
     * members. The safe cast returns null when the button is missing or is not a T.
     */
    inline fun <reified T : View> findNavigationButtonByType(type: NavigationButtonType): T? {
        return getNavigationBar()?.findButtonByType(type) as? T
    }

    /**
     * Java cannot call reified inline functions, so this variant returns a plain View.
     */
    fun findNavigationButtonByType_Java(type: NavigationButtonType): View? =
        navigationBar?.findButtonByType(type)


    inline fun <reified T : View> findSubTabBarButtonByType(type: TabBarButton.Type): T? =
        getSubTabBar()?.findButtonByType(type) as? T


    /**
     * This is the Java form for sub tab bar buttons and returns null when there is no sub tab bar.
     */
    fun findTabBarButtonByType_Java(type: TabBarButton.Type) =
        getSubTabBar()?.findButtonByType(type)

    fun getCurrentTabBarTemplate(): SubTabBarTemplate {
        return subTabBarTemplate
    }

    /**
     * Returns the measured height, so it is 0 before the first measure pass as well as when there
     * is no header view.
     */
    fun getCustomHeaderHeight(): Int {
        if (customHeaderView != null) {
            return customHeaderView!!.getMeasuredHeight()
        }
        return 0
    }

    fun getNavigationBar(): NavigationBar? = navigationBar

    /**
     * Falls back to an empty string when there is no bar or title view, so
     * hideNavigationBarWhenEmptyTitle treats a missing bar as an empty title.
     */
    fun getNavigationBarTitle(): CharSequence {
        val navigationBarTitle = getNavigationBarTitleTextView()
        return if (navigationBarTitle != null && navigationBarTitle.getText() != null) navigationBarTitle.getText() else ""
    }

    fun getNavigationBarTitleTextView(): TextView? {
        val navigationBar = getNavigationBar()
        if (navigationBar != null) {
            return navigationBar.titleTextView
        }
        return null
    }

    fun getSubTabBar(): SubTabBar? {
        return if (this.subTabBarWrapper != null) {
            subTabBarWrapper!!.getSubTabBar()
        } else {
            null
        }
    }

    override fun hideNavigationBar() = hideNavigationBar(true)

    /**
     * Reads the text currently in the title view, so it sees a new title only after
     * setNavigationBarTitle has run.
     */
    fun hideNavigationBarWhenEmptyTitle() {
        if (getNavigationBarTitle().length == 0) {
            hideNavigationBar()
        }
    }

    /**
     * Acts only on a visible bar of a non-NONE template. Hiding it sets GONE and clears the
     * content's bottom padding.
     */
    fun hideTabBar() {
        if (subTabBarTemplate !== SubTabBarTemplate.NONE) {
            val subTabBar = getSubTabBar()
            if (subTabBar != null && subTabBar.getVisibility() == View.VISIBLE) {
                val subTabBar2 = getSubTabBar()
                if (subTabBar2 != null) {
                    subTabBar2.setVisibility(View.GONE)
                    setContentBottomPadding(0)
                }
            }
        }
    }

    fun isCollapsed(): Boolean {
        return collapsed
    }

    /**
     * Because bottom is top plus height, height minus bottom is 0 only when top is 0. Example: a
     * 300 px app bar scrolled up by 120 has bottom 180, and 300 - 180 = 120 gives false.
     */
    fun isExpendedAppbar(): Boolean {
        if (navigationBarTemplate === NavigationBarTemplate.NONE) {
            return false
        }

        val appBarLayout1 = appBarLayout

        if (appBarLayout1 != null) {
            return appBarLayout1.height - appBarLayout1.bottom == 0
        }

        return false
    }

    /**
     * Example: expand gives 0x2 or 1 or 16 = 19, and collapse gives 0x8 or 1 or 16 = 25. These
     * replace the flags captured at init, which only setCollapseEnable(true) restores.
     */
    private fun setAppBarExpandedWithFlags(expand: Boolean, animate: Boolean) {
        if (navigationBarTemplate === NavigationBarTemplate.NONE) return
        if (appBarLayout == null) return

        val scrollFlag = if (expand) 0x2 else 0x8

        collapsingToolbarLayout?.let { collapsingToolbarLayout ->
            val lp = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
            lp.scrollFlags = scrollFlag or 1 or 16
            collapsingToolbarLayout.layoutParams = lp
        }

        appBarLayout?.setExpanded(expand, animate)
    }

    /**
     * Each run with a non-NONE template creates a new container, so setTabBar calls this only when
     * subTabBarWrapper is null.
     */
    private fun addSubTabBar(subTabBarTemplate: SubTabBarTemplate) {
        this.subTabBarTemplate = subTabBarTemplate
        if (subTabBarTemplate !== SubTabBarTemplate.NONE) {
            subTabBarWrapper = SubTabBarContainer(getContext())
            subTabBarWrapper!!.setId(R.id.cafe_layout_tabbar_wrapper)
            val lp =
                CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Bottom gravity pins the bar to the coordinator's bottom edge, over the content.
            lp.gravity = Gravity.BOTTOM
            subTabBarWrapper!!.setLayoutParams(lp)
            subTabBarWrapper!!.setTabBar(this.subTabBarTemplate, subTabBarClickListener)
            // addView triggers onViewAdded, which pads content before the bar is measured. The
            // explicit measure below replaces that value.
            addView(subTabBarWrapper)
            if (subTabBarTemplate !== SubTabBarTemplate.NONE) {
                val subTabBar = getSubTabBar()
                if (subTabBar != null) {
                    // measure(0, 0) passes UNSPECIFIED specs, so the bar reports its natural
                    // height without waiting for a layout pass.
                    subTabBar.measure(0, 0)
                    setContentBottomPadding(subTabBar.measuredHeight)
                }
            }
        }
    }

    /**
     * Every child added later gets the current bottom padding. The wrapper is brought to the front
     * first so it stays drawn above new content.
     */
    override fun onViewAdded(view: View) {
        super.onViewAdded(view)
        if (subTabBarWrapper != null) {
            bringChildToFront(subTabBarWrapper)
        }
        // When the tab bar is missing or not visible, content padding resets to zero.
        if (getSubTabBar() == null || getSubTabBar()!!.getVisibility() != View.VISIBLE) {
            setContentBottomPadding(0)
            return
        }
        val subTabBar = getSubTabBar()
        setContentBottomPadding(if (subTabBar != null) subTabBar.getMeasuredHeight() else 0)
    }

    /**
     * Moving the app bar to the end of the child order makes it draw above the content.
     */
    fun overlayNavigationBar() {
        if (appBarLayout != null) {
            this.bringChildToFront(appBarLayout)
        }
    }

    private fun updateNavigationBarLayout() {
        val appBarLayout1 = appBarLayout

        if (navigationBarTemplate !== NavigationBarTemplate.NONE && navigationBar != null) {
            // The navigation bar is placed inside the toolbar
            val navigationBar1 = toolbar?.also { toolbar ->
                toolbar.removeAllViews()
                // The toolbar was emptied just above, so it holds only this bar. Note that
                // navigationBar1 receives the toolbar itself, not the bar.
                toolbar.addView(navigationBar)
            }

            // Both the app bar and the toolbar get navigation_bar_height plus the status bar
            // height. Example: 150 + 63 gives 213 px for each.
            if (navigationBar?.useStatusbarPadding() == true && appBarLayout1 != null && navigationBar1 != null) {
                val heightWithoutStatusBar = resources.getDimensionPixelSize(
                    R.dimen.navigation_bar_height
                ) + UIUtil.getStatusBarHeight()

                appBarLayout1.layoutParams.height = heightWithoutStatusBar
                navigationBar1.layoutParams.height = heightWithoutStatusBar
            }

            navigationBar?.measure(0, 0)
            // The app bar is visible only when a bar exists. A failed creation or a NONE template
            // hides it.
            appBarLayout1?.visibility = if (navigationBar == null) View.GONE else View.VISIBLE

        } else {
            appBarLayout1?.visibility = View.GONE
        }
    }

    /**
     * New params replace the old ones, so gravity, margins or an anchor set on the old params are
     * not kept.
     */
    fun setAppBarHeightToWrapContent() {
        if (appBarLayout != null) {
            appBarLayout!!.setLayoutParams(
                CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    /**
     * Passing false writes 0, so the collapsing layout stops scrolling with the content. Passing
     * true restores the flags captured at inflation, which also undoes flags written by show or
     * hide.
     */
    fun setCollapseEnable(isEnable: Boolean) {
        collapsingToolbarLayout ?: return

        val lp = collapsingToolbarLayout?.layoutParams as AppBarLayout.LayoutParams
        lp.scrollFlags = if (isEnable) appBarScrollFlags else 0
        collapsingToolbarLayout!!.setLayoutParams(lp)
    }

    /**
     * The cast assumes the custom header's parent is a CollapsingToolbarLayout. Without a header
     * view this does nothing.
     */
    fun setCollapseModeForCustomHeader(collpaseMode: Int) {
        customHeaderView?.let { apply ->
            val lp = apply.layoutParams as CollapsingToolbarLayout.LayoutParams
            lp.collapseMode = collpaseMode
            apply.layoutParams = lp
        }
    }

    fun setExpandAppBar(expand: Boolean) = appBarLayout?.setExpanded(expand) ?: Unit

    /**
     * Each call appends another header. Re-adding a view that already has a parent throws
     * IllegalStateException. The margin space is hidden when collapsing is enabled and shown
     * otherwise.
     */
    fun setFoldableHeader(headerLayout: FoldableFrameLayout, isCollapseEnable: Boolean) {
        if (appBarLayout != null) {
            val lp = appBarLayout!!.getLayoutParams() as CoordinatorLayout.LayoutParams
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            appBarLayout!!.setLayoutParams(lp)
        }
        if (navigationMarginSpace != null) {
            navigationMarginSpace!!.setVisibility(if (isCollapseEnable) View.GONE else View.VISIBLE)
        }
        if (customHeaderView != null) {
            customHeaderView!!.setVisibility(View.VISIBLE)
        }
        if (customHeaderView != null) {
            customHeaderView!!.addView(headerLayout)
        }
    }

    /**
     * The old bar is removed only when it is attached to the toolbar. With NONE, nothing new is
     * created and the method returns before updating the layout.
     */
    fun setNavigationBar(template: NavigationBarTemplate) {
        if (toolbar != null && navigationBar?.getParent() === toolbar) {
            toolbar!!.removeView(navigationBar)
            navigationBarTemplate = NavigationBarTemplate.NONE
            navigationBar = null
        }
        if (template === NavigationBarTemplate.NONE) return

        navigationBarTemplate = template
        navigationBar = navigationBarTemplate?.create(
            getContext(),
            navigationBarCallback,
            navigationBarClickListener
        )

        updateNavigationBarLayout()
    }

    fun setNavigationBarBorderVisible(isVisible: Boolean) {
        getNavigationBar()?.setBorderVisible(isVisible)
    }

    /**
     * @param replaceFullSpace when true, the title is parsed as HTML and
     * full-width spaces are replaced with half-width spaces
     */
    fun setNavigationBarTitle(title: CharSequence, replaceFullSpace: Boolean) {
        // An empty title is ignored, so this method cannot clear an existing title.
        if (title.length > 0) {
            var title = title

            if (replaceFullSpace) {
                // Only the plain text of the parsed result is kept, so any styling is dropped.
                title = title.toString().fromHtml().toString()
                title = CafeTextUtils.replaceFullSpaceToHalfSpace(title.toString())
            }

            val navigationBarTextView = getNavigationBarTitleTextView();
            // Does nothing when there is no navigation bar.
            navigationBarTextView?.setText(title)
        }
    }

    /*
     * The base activities (CafeBaseActivity, CafeBaseAppCompatActivity) call these four on their
     * layout in onResume/onPause, as they do on NewCafeLayout. This layout has no main tab bar and
     * no quick tab: the main tab bar and its badges belong to the home screen's
     * CafeMainTabBarComposeView, which gets them through its state. So there is no badge to show
     * and no notification to follow here, and the calls change nothing.
     */
    fun registerNotificationHandler() = Unit

    fun unregisterNotificationHandler() = Unit

    fun updateTabBadges() = Unit

    fun updateQuickTabBadges() = Unit

    /**
     * Only stored here. It is an internal field read elsewhere in the module.
     */
    fun setOnClickNavigationBarMenuListener(listener: NavigationButtonListener?) {
        navigationBarMenuListener = listener
    }

    fun setOnClickNavigationBarTitleListener(listener: OnClickNavigationBarTitleListener?) {
        navigationBarTitleListener = listener
    }

    fun setOnClickTabBarButtonListener(listener: OnClickTabBarButtonListener?) {
        tabBarButtonListener = listener
    }

    /** The older screens' form: one click listener for every navigation bar button, told apart by view id. */
    fun setOnClickNavigationBarButtonListener(listener: View.OnClickListener?) =
        setOnClickNavigationBarMenuListener(listener?.let { l -> NavigationButtonListener { _, view -> l.onClick(view) } })

    /** The older screens' form: one click listener for every tab bar button, told apart by view id. */
    fun setOnClickTabBarButtonListener(listener: View.OnClickListener?) =
        setOnClickTabBarButtonListener(listener?.let { l -> OnClickTabBarButtonListener { _, view -> l.onClick(view) } })

    /**
     * The order matters. State is reset to NONE and padding cleared first, so switching to NONE
     * leaves an empty wrapper with content padding 0.
     */
    fun setTabBar(subTabBarTemplate: SubTabBarTemplate) {
        this.subTabBarTemplate = SubTabBarTemplate.NONE

        subTabBarWrapper?.setTemplate(SubTabBarTemplate.NONE)

        setContentBottomPadding(0)

        if (subTabBarTemplate !== SubTabBarTemplate.NONE) {

            // Without a wrapper, addSubTabBar creates it, sets the template and pads the content,
            // so nothing below is needed.
            subTabBarWrapper ?: run {
                addSubTabBar(subTabBarTemplate)
                return
            }

            this.subTabBarTemplate = subTabBarTemplate
            // An existing wrapper is reused with the new template rather than recreated.
            subTabBarWrapper!!.setTabBar(subTabBarTemplate, subTabBarClickListener)
            if (this.subTabBarTemplate !== SubTabBarTemplate.NONE) {
                val it = getSubTabBar()
                if (it != null) {
                    it.measure(0, 0)
                    setContentBottomPadding(it.getMeasuredHeight())
                }
            }
        }
    }

    /**
     * Does nothing when there is no sub tab bar or no button of that type.
     */
    fun setTabBarButtonEnabled(buttonType: TabBarButton.Type, enabled: Boolean) {
        val subTabBar = getSubTabBar()
        if (subTabBar != null) {
            val button = subTabBar.findButtonByType(buttonType)
            if (button != null) {
                button.setEnabled(enabled)
            }
        }
    }

    override fun showNavigationBar() = showNavigationBar(true)

    /**
     * Acts when the bar is not visible. After making it visible, the bar is measured so the
     * content padding uses its current natural height.
     */
    fun showTabBar() {
        if (subTabBarTemplate !== SubTabBarTemplate.NONE) {
            val subTabBar = getSubTabBar()
            if (subTabBar == null || subTabBar.getVisibility() != View.VISIBLE) {
                val subTabBar2 = getSubTabBar()
                if (subTabBar2 != null) {
                    subTabBar2.setVisibility(View.VISIBLE)
                    subTabBar2.measure(0, 0)
                    setContentBottomPadding(subTabBar2.getMeasuredHeight())
                }
            }
        }
    }

    /**
     * Only the app bar's own background is replaced. Its children are not touched.
     */
    fun transparentAppbarLayout() {
        if (appBarLayout != null) {
            appBarLayout!!.setBackgroundResource(R.color.transparent)
        }
    }
}
