/*
 * Passes both integers of a night-mode click unchanged to the fragment's onNightModeClick.
 */
package net.daum.android.cafe.activity.setting

internal class NightModeClickReference(private val fragment: ThemeSettingFragment) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        fragment.onNightModeClick(p1, p2)
    }
}
