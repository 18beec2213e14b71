/*
 * Forwards each mode and delegate pair, unchanged, to the fragment's onNightModeClick.
 */
package net.daum.android.cafe.activity.setting

internal class NightModeClickListener(private val fragment: NightModeSettingFragment) : Function2<Int, Int, kotlin.Unit> {

    override fun invoke(mode: Int, delegate: Int) {
        fragment.onNightModeClick(mode, delegate)
    }
}
