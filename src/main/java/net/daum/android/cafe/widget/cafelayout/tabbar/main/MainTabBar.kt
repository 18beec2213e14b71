/*
 * A six-button bottom tab bar that styles itself from the saved theme setting, routes taps to a
 * handler and shows badges from saved flags. Each tap goes through onSelectTab, which offers it
 * first to the external ButtonClickHandler and then falls back to
 * MainTabBarDefaultButtonClickListener. setTabSelected marks the current tab, and toggleBadge
 * depends on that state, because four of the tabs won't store a badge while they are selected.
 * Badge flags live in SettingManager, so updateBadges redraws from storage rather than from fields
 * on this view.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar.main

import net.daum.android.cafe.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import databinding.MainTabBarBinding
import net.daum.android.cafe.ColorRes
import net.daum.android.cafe.extension.applyAccessibilityInfo
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.util.ThemeColorUtil
import unnamed.DevModeChecker
import net.daum.android.cafe.util.setting.SettingManager
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarIconButton

class MainTabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(
    context, attrs, defStyle
) {
    /**
     * Null until setButtonClickHandler is called, and while it is null every tap goes to the
     * default listener.
     */
    private var buttonClickHandler: ButtonClickHandler? = null

    /**
     * Inflated and attached to this FrameLayout during construction, so the buttons exist before
     * init wires them.
     */
    private val binding = MainTabBarBinding.inflate(LayoutInflater.from(context), this, true)
    private val defaultButtonClickListener: MainTabBarDefaultButtonClickListener = MainTabBarDefaultButtonClickListener()

    /**
     * 외부 핸들러가 클릭을 처리하지 않은 경우 기본 리스너가 처리한다.
     */
    private fun onSelectTab(view: View, tab: MainTab) {
        // view.isSelected is read before anything changes it, so it tells the handler whether the
        // tapped tab was already current. A null handler yields false, and then the default
        // listener runs.
        if (!(buttonClickHandler?.onClick(view, tab, view.isSelected) ?: false)) {
            defaultButtonClickListener.onClick(view, tab, view.isSelected)
        }
    }

    init {
        // In the layout editor preview the settings-based theme and icons are skipped, leaving the
        // XML defaults.
        if (!isInEditMode) {
            applyThemeColor()
            applyTabIcons()
        }
        setDebouncedClickListener(binding.tabBarButtonHome) { onSelectTab(binding.tabBarButtonHome, MainTab.HOME) }
        setDebouncedClickListener(binding.tabBarButtonMyHome) { onSelectTab(binding.tabBarButtonMyHome, MainTab.MY_CAFE) }
        setDebouncedClickListener(binding.tabBarButtonOcafe) { onSelectTab(binding.tabBarButtonOcafe, MainTab.OCAFE) }
        setDebouncedClickListener(binding.tabBarButtonPopular) { onSelectTab(binding.tabBarButtonPopular, MainTab.POPULAR) }
        setDebouncedClickListener(binding.tabBarButtonMyFeed) { onSelectTab(binding.tabBarButtonMyFeed, MainTab.MY_FEED) }
        setDebouncedClickListener(binding.tabBarButtonMyNotice) { onSelectTab(binding.tabBarButtonMyNotice, MainTab.MY_NOTICE) }

        // Long-click listeners are attached only in dev builds, and the index runs from 0 to 5 in
        // the same button order as the click listeners above.
        if (DevModeChecker.isDev()) {
            binding.tabBarButtonHome.setOnLongClickListener(DevLongClickListener(this, 0))
            binding.tabBarButtonMyHome.setOnLongClickListener(DevLongClickListener(this, 1))
            binding.tabBarButtonOcafe.setOnLongClickListener(DevLongClickListener(this, 2))
            binding.tabBarButtonPopular.setOnLongClickListener(DevLongClickListener(this, 3))
            binding.tabBarButtonMyFeed.setOnLongClickListener(DevLongClickListener(this, 4))
            binding.tabBarButtonMyNotice.setOnLongClickListener(DevLongClickListener(this, 5))
        }
    }

    private fun setDebouncedClickListener(button: TabBarIconButton, listener: () -> Unit) {
        // Each tap goes through the onClick extension with the arguments 0L and 100 before the
        // listener runs.
        button.onClick(0L, 100) {
            listener()
        }
    }

    private fun applyTabIcons() {
        // A non-white theme color gets the _for_theme icon set, and any other setting gets the
        // default icons. This runs at init and on every updateView.
        if (SettingManager.isUseThemeColorExceptWhite()) {
            binding.tabBarButtonHome.setImageResource(R.drawable.tabmenu_btn_home_for_theme)
            binding.tabBarButtonMyHome.setImageResource(R.drawable.tabmenu_btn_my_cafe_for_theme)
            binding.tabBarButtonOcafe.setImageResource(R.drawable.tabmenu_btn_otable_for_theme)
            binding.tabBarButtonPopular.setImageResource(R.drawable.tabmenu_btn_popular_for_theme)
            binding.tabBarButtonMyFeed.setImageResource(R.drawable.tabmenu_btn_my_feed_for_theme)
            binding.tabBarButtonMyNotice.setImageResource(R.drawable.tabmenu_btn_my_notice_for_theme)
        } else {
            binding.tabBarButtonHome.setImageResource(R.drawable.tabmenu_btn_home)
            binding.tabBarButtonMyHome.setImageResource(R.drawable.tabmenu_btn_my_cafe)
            binding.tabBarButtonOcafe.setImageResource(R.drawable.tabmenu_btn_otable)
            binding.tabBarButtonPopular.setImageResource(R.drawable.tabmenu_btn_popular)
            binding.tabBarButtonMyFeed.setImageResource(R.drawable.tabmenu_btn_my_feed)
            binding.tabBarButtonMyNotice.setImageResource(R.drawable.tabmenu_btn_my_notice)
        }
    }

    private fun applyThemeColor() {
        // The saved theme color string is used as a drawable name. If no drawable has that name,
        // getIdentifier returns 0, and setting resource 0 removes the background.
        var bgResource = if (SettingManager.isUseThemeColorExceptWhite()) {
            context.resources.getIdentifier(SettingManager.getUseThemeColor(), "drawable", context.packageName)
        } else {
            R.drawable.tabbar_main_background
        }
        binding.root.setBackgroundResource(bgResource)

        // Red stays the badge color when the pure-white theme is in use or when no theme entry
        // matches.
        var badgeColor = ColorRes.tabbar_badge_red

        val useThemeColor = SettingManager.getUseThemeColor()
        if (useThemeColor != "tabbar_pure_white") {
            val themeColors = ThemeColorUtil.getThemeColorList(context)
            // The first entry whose bgResource equals the saved name wins. For example, a saved
            // name matching the third entry gives that entry's badgeColor, and the loop stops
            // there.
            for (color in themeColors) {
                if (color.bgResource == useThemeColor) {
                    badgeColor = color.badgeColor
                    break
                }
            }
        }
        binding.tabBarButtonHome.setBadgeColor(badgeColor)
        binding.tabBarButtonMyHome.setBadgeColor(badgeColor)
        binding.tabBarButtonOcafe.setBadgeColor(badgeColor)
        binding.tabBarButtonPopular.setBadgeColor(badgeColor)
        binding.tabBarButtonMyFeed.setBadgeColor(badgeColor)
        binding.tabBarButtonMyNotice.setBadgeColor(badgeColor)
    }

    /**
     * Replaces any earlier handler, since only one is kept.
     */
    fun setButtonClickHandler(handler: ButtonClickHandler) {
        buttonClickHandler = handler
    }

    fun setTabSelected(menu: MainTab) {
        // At most one button ends up selected, and a MainTab value outside these six leaves all
        // six unselected.
        binding.tabBarButtonHome.isSelected = menu == MainTab.HOME
        binding.tabBarButtonMyHome.isSelected = menu == MainTab.MY_CAFE
        binding.tabBarButtonOcafe.isSelected = menu == MainTab.OCAFE
        binding.tabBarButtonPopular.isSelected = menu == MainTab.POPULAR
        binding.tabBarButtonMyFeed.isSelected = menu == MainTab.MY_FEED
        binding.tabBarButtonMyNotice.isSelected = menu == MainTab.MY_NOTICE

        // Only the Ocafe button gets the tap-twice-to-refresh label, and only while it is the
        // current tab. Every other tab passes null.
        binding.tabBarButtonOcafe.applyAccessibilityInfo(
            label = if (menu == MainTab.OCAFE) {
                binding.root.context.getString(R.string.acc_explanation_tap_twice_to_refresh)
            } else {
                null
            },
        )
    }

    fun toggleBadge(tab: MainTab, badgeOn: Boolean) {
        // Four tabs store the flag as off while their button is selected, so toggleBadge(POPULAR,
        // true) while Popular is current saves false. HOME and MY_FEED save badgeOn as given, and
        // other MainTab values save nothing but still redraw.
        when (tab) {
            MainTab.HOME -> SettingManager.setHomeBadgeOn(badgeOn)
            MainTab.MY_CAFE -> SettingManager.setMyCafeBadgeOn(badgeOn && !binding.tabBarButtonMyHome.isSelected)
            MainTab.OCAFE -> SettingManager.setOcafeBadgeOn(badgeOn && !binding.tabBarButtonOcafe.isSelected)
            MainTab.POPULAR -> SettingManager.setPopularBadgeOn(badgeOn && !binding.tabBarButtonPopular.isSelected)
            MainTab.MY_FEED -> SettingManager.setMyFeedBadgeOn(badgeOn)
            MainTab.MY_NOTICE -> SettingManager.setMyNoticeBadgeOn(badgeOn && !binding.tabBarButtonMyNotice.isSelected)
            else -> {}
        }
        updateBadges()
    }

    /**
     * Every badge shows the flag stored in SettingManager, not just the tab that was last toggled.
     */
    fun updateBadges() {
        if (isInEditMode) {
            return
        }

        binding.tabBarButtonHome.setBadgeVisible(SettingManager.isHomeBadgeOn())
        binding.tabBarButtonMyHome.setBadgeVisible(SettingManager.isMyCafeBadgeOn())
        binding.tabBarButtonOcafe.setBadgeVisible(SettingManager.isOcafeBadgeOn())
        binding.tabBarButtonPopular.setBadgeVisible(SettingManager.isPopularBadgeOn())
        binding.tabBarButtonMyFeed.setBadgeVisible(SettingManager.isMyFeedBadgeOn())
        binding.tabBarButtonMyNotice.setBadgeVisible(SettingManager.isMyNoticeBadgeOn())
    }

    fun updateView(isBgTransparent: Boolean) {
        // A transparent background leaves the badge colors unchanged, while applyThemeColor
        // restores both the background and the badge colors.
        if (isBgTransparent) {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, ColorRes.transparent))
        } else {
            applyThemeColor()
        }
        // Icons are chosen again from the theme setting in both cases.
        applyTabIcons()
    }
}
