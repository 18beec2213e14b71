/*
 * Passes a chosen ThemeColor and its integer argument straight to the fragment's
 * onThemeColorClick.
 */
package net.daum.android.cafe.activity.setting

import net.daum.android.cafe.model.ThemeColor

internal class ThemeColorClickReference(private val fragment: ThemeSettingFragment) : (ThemeColor, Int) -> Unit {
    override fun invoke(p1: ThemeColor, p2: Int) {
        fragment.onThemeColorClick(p1, p2)
    }
}
