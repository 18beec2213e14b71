/*
 * Hosts a bottom bar made of two parts: a sub tab bar that is swapped in from a template, and a
 * main menu panel that can be shown or hidden. setTemplate puts the sub bar into the wrapper and
 * sends its clicks to tabClickHandler. That handler handles the main menu toggle button here and
 * passes every other button type on to clickListener. hideMainMenu and showMainMenu keep three
 * things in step: whether the panel is visible, whether the toggle button is selected, and the
 * toggle's accessibility description.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar

import net.daum.android.cafe.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import databinding.CafeSimpleBottomTabBarBinding
import net.daum.android.cafe.DimenResources
import net.daum.android.cafe.extension.isVisible
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import net.daum.android.cafe.widget.cafelayout.tabbar.sub.SubTabBar
import net.daum.android.cafe.widget.cafelayout.tabbar.sub.SubTabBarClickListener
import net.daum.android.cafe.widget.cafelayout.tabbar.sub.SubTabBarTemplate

class CafeSimpleBottomTabBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CafeSimpleBottomTabBarBinding.inflate(LayoutInflater.from(context), this, true)
    private var subTabBar: SubTabBar? = null

    var clickListener: SubTabBarClickListener? = null

    init {
        // Sets a default of full width and height fitted to content. A parent that adds this view
        // with its own params replaces these.
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    private val tabClickHandler = SubTabBarClickListener {
        when (it) {
            TabBarButton.Type.TOGGLE_MAIN_TAB -> toggleMainMenu()
            else -> clickListener?.onClick(it)
        }
    }

    /**
     * Looked up on first access and then cached, so later calls to setTemplate do not look it up
     * again. If it is first read before any sub bar exists, it stays null.
     */
    private val mainMenuToggleButtonLazy = lazy { subTabBar?.findButtonByType(TabBarButton.Type.TOGGLE_MAIN_TAB) as? TabBarIconButton }
    private val mainMenuToggle by mainMenuToggleButtonLazy

    fun setTemplate(template: SubTabBarTemplate) {
        with(binding.tabBarSubWrapper) {
            removeAllViews()
            // With NONE, the wrapper is simply left empty.
            if (template != SubTabBarTemplate.NONE) {
                val tabBar = template.create(this@CafeSimpleBottomTabBar.context, tabClickHandler)
                // The sub bar always gets the default tab bar height, whatever height the template
                // gives it.
                tabBar.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, tabBar.resources.getDimensionPixelSize(DimenResources.tab_bar_height_default))
                subTabBar = tabBar
                addView(tabBar)

                // Run after the new bar is added, so its toggle starts with a description that
                // matches its selected state.
                updateMainMenuToggleDescription()
            }
        }
    }

    fun updateMainMenuToggleDescription() {
        // The description comes from the selected state. A missing toggle reads as not selected,
        // and the assignment is skipped.
        mainMenuToggle?.contentDescription = createToggleMainDesc(context, mainMenuToggle?.isSelected == true)
    }

    fun hide() = setGone(this)

    fun show() = setVisible(this)

    fun findButtonByType(type: TabBarButton.Type) = subTabBar?.findButtonByType(type)

    fun setButtonEnabled(type: TabBarButton.Type, isEnabled: Boolean) {
        subTabBar?.findButtonByType(type)?.isEnabled = isEnabled
    }

    fun hideMainMenu() {
        mainMenuToggle?.isSelected = false
        setGone(binding.tabBarMain)

        updateMainMenuToggleDescription()
    }

    fun showMainMenu() {
        // Badges are refreshed before the panel appears, so it opens showing current counts.
        updateNewBadges()
        mainMenuToggle?.isSelected = true
        setVisible(binding.tabBarMain)

        updateMainMenuToggleDescription()
    }

    fun toggleMainMenu() {
        // Chooses the action from whether the panel is visible, not from the toggle's selected
        // state.
        if (isVisible(binding.tabBarMain))
            hideMainMenu()
        else
            showMainMenu()
    }

    fun setMainTabSelected(menu: MainTab) {
        binding.tabBarMain.setTabSelected(menu)
    }

    fun updateNewBadges() {
        binding.tabBarMain.updateBadges()
        subTabBar?.updateToggleMainBadge()
    }

    companion object {
        /**
         * Selected means the menu is open, so the close text is used; otherwise the open text is
         * used.
         */
        fun createToggleMainDesc(context: Context, isSelected: Boolean): String =
                context.getString(if (isSelected) R.string.acc_close_main_menu else R.string.acc_open_main_menu)
    }
}
