/*
 * Names the status bar styles: default, or a theme with contrasting icons.
 */
package net.daum.android.cafe.v5.presentation.base

enum class StatusBarType {
    DEFAULT,
    DARK_THEME_LIGHT_ICONS,
    LIGHT_THEME_DARK_ICONS,
}
