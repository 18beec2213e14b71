/*
 * Turns off the badge of the MainTab.OCAFE tab by calling setBadgeOn with false on the
 * MainTabFeature resolved for this activity.
 */
package net.daum.android.cafe.activity.homemain

import androidx.activity.ComponentActivity
import net.daum.android.cafe.v5.domain.feature.MainTabFeature
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

private suspend fun ComponentActivity.clearOcafeBadge() {
    MainTabFeature.resolve(this).setBadgeOn(MainTab.OCAFE, false)
}
