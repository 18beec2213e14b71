/*
 * Maps the theme's color names to Compose colors for use during composition. Most getters call
 * colorResource and so read the current resources on each access. Fourteen colors plus isLight
 * instead read the CafeColors held by LocalCafeColor, and textSecondary and textQuaternary reach
 * that palette through type2 and type4. createCafeColors fills a CafeColors from color resources.
 * It reads them either through the given context as it is or, when isLive is false, through a copy
 * whose night mode isLight forces. Moving a color from one source to the other changes whether
 * previews that force a palette affect it.
 */
package net.daum.android.cafe.v5.presentation.theme

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat
import net.daum.android.cafe.R

/**
 * The named theme colors. Most follow the color resources (and so the resource qualifiers in effect,
 * such as night mode); the rest come from the [CafeColors] provided by [CafeTheme].
 */
object CafeColorScheme {
    /**
     * Getters like this call colorResource, which resolves the id against the current context's
     * resources on every read, so the value follows the qualifiers in effect, such as night mode.
     */
    val nativeAdBg: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.native_ad_bg)

    val transparent: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.transparent)

    val typeOnlyWhite: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.type_only_white)

    val typeOnlyWhite70: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.type_only_white_70)

    val typeMildOnlyWhite: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.type_mild_only_white)

    val typeWhite: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.type_white)

    val typeWhiteDisable30: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.type_white_disable_30)

    val typeOnlyBlack: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.type_only_black)

    /**
     * type1 comes from resources, but type2 to type4 come from the palette. When a preview forces
     * a palette through createCafeColors, type2 to type4 follow it while type1 still follows the
     * preview's own configuration.
     */
    val type1: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.type_1)

    /**
     * Palette-backed getters read LocalCafeColor.current, so their value changes only when a
     * different CafeColors is provided, not when the configuration alone changes.
     */
    val type2: Color
        @Composable @ReadOnlyComposable get() = LocalCafeColor.current.type2

    val type3: Color
        @Composable @ReadOnlyComposable get() = LocalCafeColor.current.type3

    val type4: Color
        @Composable @ReadOnlyComposable get() = LocalCafeColor.current.type4

    /** The text colours by rank: [textSecondary] is [type2], [textQuaternary] is [type4]. */
    val textSecondary: Color
        @Composable @ReadOnlyComposable get() = type2

    val textQuaternary: Color
        /**
         * Goes through the type4 getter rather than LocalCafeColor directly, so changing where
         * type4 comes from changes this too.
         */
        @Composable @ReadOnlyComposable get() = type4

    /**
     * Unlike type2 to type4 above it, type5Disable is a resource lookup.
     */
    val type5Disable: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.type_5_disable)

    /**
     * typeOnlyDarkRed, like icOnlyDarkRed further down, is read from the palette.
     */
    val typeOnlyDarkRed: Color
        @Composable @ReadOnlyComposable get() = LocalCafeColor.current.typeOnlyDarkRed

    val typeBlue: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.type_blue)

    val typeBlue2: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.type_blue_2)

    val typeLinkPress30: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.type_link_press_30)

    val typeMildBlack: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.type_mild_black)

    val typeViolet: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.type_violet)

    val textGreen: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.text_green)

    val textPink: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.text_pink)

    val textYellow: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.text_yellow)

    val typeRed: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.type_red)

    /**
     * Among the btn colors, only btnLineGrey reads the palette; every other one is a resource
     * lookup.
     */
    val btnOnlyWhite: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.btn_only_white)

    val btnOnlyWhite70: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.btn_only_white_70)

    val btnBlack: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.btn_black)

    val btnMildBlack: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.btn_mild_black)

    val btnWhite: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.btn_white)

    val btnGrey: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.btn_grey)

    /**
     * Read from the palette, so in a preview it follows the isLight passed to createCafeColors,
     * while btnGrey beside it follows the preview's configuration.
     */
    val btnLineGrey: Color
        @Composable @ReadOnlyComposable get() = LocalCafeColor.current.btnLineGrey

    val btnLightRed: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.btn_light_red)

    val btnRed: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.btn_red)

    val btnLineRed: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.btn_line_red)

    val btnLineBlue: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.btn_line_blue)

    val btnAlertPress: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.btn_alert_press)

    val btnDisable: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.btn_disable)

    val btnPressBlack10: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.btn_press_black_10)

    /**
     * Of the ic colors, icMildBlack, icBlankPaging, icYellow, icFeedbackOnly and icOnlyDarkRed
     * read the palette; the rest, ic1 and ic2 included, are resource lookups.
     */
    val icOnlyWhite: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.ic_only_white)

    val icOnlyWhiteDisable: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.ic_only_white_disable)

    val icOnlyBlack: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.ic_only_black)

    val icBannerPagingInactive: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.ic_banner_paging_inactive)

    val icWhite: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.ic_white)

    val icWhite70: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.ic_white_70)

    val icMildBlack: Color
        @Composable @ReadOnlyComposable get() = LocalCafeColor.current.icMildBlack

    val icDisable: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.ic_disable)

    val icBlankPaging: Color
        @Composable @ReadOnlyComposable get() = LocalCafeColor.current.icBlankPaging

    val icBlue: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.ic_blue)

    val icRed: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.ic_red)

    val icRedDisable30: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.ic_red_disable_30)

    val icYellow: Color
        @Composable @ReadOnlyComposable get() = LocalCafeColor.current.icYellow

    val icCheerupPink: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.ic_cheerup_pink)

    val icFeedbackOnly: Color
        @Composable @ReadOnlyComposable get() = LocalCafeColor.current.icFeedbackOnly

    val icOnlyDarkRed: Color
        @Composable @ReadOnlyComposable get() = LocalCafeColor.current.icOnlyDarkRed

    val ic1: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.ic_1)

    val ic2: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.ic_2)

    /**
     * All input colors are resource lookups.
     */
    val input1InactiveActive: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.input_1_inactive_active)

    val input2InactiveActive: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.input_2_inactive_active)

    val inputFocusedRed: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.input_focused_red)

    val inputFocusedBlack: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.input_focused_black)

    val inputDisable10: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.input_disable_10)

    val inputInactiveOnlyWhite: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.input_inactive_only_white)

    /**
     * Every bg color is a resource lookup; bg1White is the background of the table picker screen.
     */
    val bgHomeTop: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_home_top)

    val bgNavi: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_navi)

    val bgLikeCount95: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_like_count_95)

    val bgSwipeMenu1: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_swipe_menu_1)

    val bgSwipeMenu2: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_swipe_menu_2)

    val bgTooltip: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_tooltip)

    val bgShot: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_shot)

    /**
     * The resource is bg_addshot_8, with no underscore between add and shot, unlike the getter
     * name; search by the resource name.
     */
    val bgAddShot8: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_addshot_8)

    val bgChatPink: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_chat_pink)

    val bgMyItem: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_my_item)

    val bgMyItemPress: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_my_item_press)

    val bgPink1: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_pink_1)

    val bgPink2: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_pink_2)

    val bgBlue1: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_blue_1)

    val bgBlue2: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_blue_2)

    val bgGreen1: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_green_1)

    val bgGreen2: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_green_2)

    val bgYellow1: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_yellow_1)

    val bgYellow2: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_yellow_2)

    val bgViolet1: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_violet_1)

    val bgViolet2: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_violet_2)

    val bgRed: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_red)

    val bgFeed: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_feed)

    val bgBlack: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_black)

    val bgOnlyBlack: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_only_black)

    val bg1: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_1)

    val bg1White: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_1_white)

    val bg2: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_2)

    val bg3: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_3)

    val bgOnlyWhite: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.bg_only_white)

    /**
     * All line colors are resource lookups, as are skeleton, grayDot and shadow1 to shadow3 below.
     */
    val lineRed20: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.line_red_20)

    val line1: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.line_1)

    val line2: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.line_2)

    val line3: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.line_3)

    val lineRed: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.line_red)

    val lineMildBlack: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.line_mild_black)

    val lineOnlyWhite70: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.line_only_white_70)

    val lineDivider: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.line_divider)

    val lineThum: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.line_thum)

    val skeleton: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.skeleton)

    val grayDot: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.gray_dot)

    val shadow1: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.shadow_1)

    val shadow2: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.shadow_2)

    val shadow3: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.shadow_3)

    /**
     * dim80 is a resource lookup, while dim30, dim20, dim10 and dimPage50 come from the palette.
     * In a forced preview, the dims can therefore follow different night modes.
     */
    val dim80: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.dim_80)

    val dim30: Color
        @Composable @ReadOnlyComposable get() = LocalCafeColor.current.dim30

    val dim20: Color
        @Composable @ReadOnlyComposable get() = LocalCafeColor.current.dim20

    val dim10: Color
        @Composable @ReadOnlyComposable get() = LocalCafeColor.current.dim10

    val dimPage50: Color
        @Composable @ReadOnlyComposable get() = LocalCafeColor.current.dimPage50

    /**
     * The getter name drops the _bg of its resource tabbar_main_bg, unlike tabbarSubBg; search by
     * the resource name. All tab and tabbar colors are resource lookups.
     */
    val tabbarMain: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.tabbar_main_bg)

    val tabbarSubBg: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.tabbar_sub_bg)

    val tabbarMainIcActive: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.tabbar_main_ic_active)

    val tabbarMainIcInactive: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.tabbar_main_ic_inactive)

    val tabFavoriteBgInactive: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.tab_favorite_bg_inactive)

    val tabFavoriteBgActive: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.tab_favorite_bg_active)

    val tabFavoriteTextInactive: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.tab_favorite_text_inactive)

    val tabFavoriteTextActive: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.tab_favorite_text_active)

    val tab40BgInactive: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.tab_40_bg_inactive)

    val tab40BgActive: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.tab_40_bg_active)

    val tab40TextInactive: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.tab_40_text_inactive)

    val tab40TextActive: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.tab_40_text_active)

    val cafeBrand: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.cafe_brand)

    val tableBrand: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.table_brand)

    val press: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.press)

    /**
     * The badge and tooltip colors, like cafeBrand, tableBrand and press above, are resource
     * lookups.
     */
    val badgePink100: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.badge_pink100)

    val badgeBlack: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.badge_black)

    val badgeGray: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.badge_gray)

    val badgePink: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.badge_pink)

    val tooltipBgBlue: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.tooltip_bg_blue)

    val tooltipTextStyle1: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.tooltip_text_style1)

    val tooltipTextStyle2: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.tooltip_text_style2)

    /** Whether the provided [CafeColors] is a light palette; read from the composition local only. */
    val isLight: Boolean
        /**
         * This is the isLight passed to createCafeColors, stored in the palette as given. In a
         * live theme it is whatever the caller passed, since the live palette's colors are read
         * without it.
         */
        @Composable @ReadOnlyComposable get() = LocalCafeColor.current.isLight
}

/** The colors that [CafeTheme] builds for a light or a dark palette and provides to its content. */
@Immutable
class CafeColors(
    val type2: Color,
    val type3: Color,
    val type4: Color,
    val typeOnlyDarkRed: Color,
    val btnLineGrey: Color,
    val icMildBlack: Color,
    val icBlankPaging: Color,
    val icYellow: Color,
    val icFeedbackOnly: Color,
    val icOnlyDarkRed: Color,
    val dim30: Color,
    val dim20: Color,
    val dim10: Color,
    val dimPage50: Color,
    val isLight: Boolean,
)

/**
 * Builds the palette. A live theme reads the colors through [context], which already follows the
 * app's night mode; otherwise (previews) they are read in the configuration that [isLight] asks for.
 */
fun createCafeColors(context: Context, isLight: Boolean, isLive: Boolean): CafeColors {
    /**
     * A live palette reads through the given context unchanged, so its colors follow that
     * context's current configuration, and isLight does not choose them; it is only stored.
     */
    val source = if (isLive) context else {
        // The copy constructor copies the configuration, so forcing the mode below leaves the
        // context's own configuration untouched.
        val configuration = Configuration(context.resources.configuration)
        // Clears only the night bits and sets the wanted mode, keeping the UI type bits. For
        // example, uiMode 0x21 (normal type, night yes) with the mask bits cleared is 0x01, and
        // or-ing UI_MODE_NIGHT_NO (0x10) for isLight true gives 0x11. The if expression is the
        // right operand of or.
        configuration.uiMode = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
            if (isLight) Configuration.UI_MODE_NIGHT_NO else Configuration.UI_MODE_NIGHT_YES
        // createConfigurationContext returns a new context whose resources resolve with the forced
        // mode, so isLight decides whether night-qualified color resources are picked.
        context.createConfigurationContext(configuration)
    }
    /**
     * Each call resolves the id to an ARGB int at build time and wraps it. The palette is
     * therefore a snapshot: a later configuration change shows only once a new CafeColors is
     * built.
     */
    fun color(id: Int) = Color(ContextCompat.getColor(source, id))
    /**
     * Each field reads the color resource of the same name in snake case. ContextCompat.getColor
     * throws Resources.NotFoundException for an id that does not resolve in source.
     */
    return CafeColors(
        type2 = color(R.color.type_2),
        type3 = color(R.color.type_3),
        type4 = color(R.color.type_4),
        typeOnlyDarkRed = color(R.color.type_only_dark_red),
        btnLineGrey = color(R.color.btn_line_grey),
        icMildBlack = color(R.color.ic_mild_black),
        icBlankPaging = color(R.color.ic_blank_paging),
        icYellow = color(R.color.ic_yellow),
        icFeedbackOnly = color(R.color.ic_feedback_only),
        icOnlyDarkRed = color(R.color.ic_only_dark_red),
        dim30 = color(R.color.dim_30),
        dim20 = color(R.color.dim_20),
        dim10 = color(R.color.dim_10),
        dimPage50 = color(R.color.dim_page_50),
        isLight = isLight,
    )
}
