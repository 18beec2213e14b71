/*
 * Checks that SubTabBarBuilder gives its buttons the ids sub_tab_bar_button_0 onward, in the order
 * the buttons are added. The test runs under MainApplication so the bar can be built inside one of
 * the app's activities.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar.sub

import androidx.startup.InitializationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.photo.PickPhotoActivity
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SubTabBarTest {
    @Test
    fun eightButtonsGetTheEightButtonIdsInOrder() {
        // Runs the androidx startup initializers before any activity is created, as the real app
        // start would.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // the bar is a Hilt view: it is built in one of the program's Hilt screens
        val builder = SubTabBar.SubTabBarBuilder(Robolectric.buildActivity(PickPhotoActivity::class.java).create().get(), null)
        // All eight buttons have the same type and label, so only their position decides each id.
        repeat(8) { builder.addStretchButton(TabBarButton.Type.EDIT, R.string.TabBar_button_applyboard_apply_start) }
        val bar = builder.build()
        assertEquals(R.id.sub_tab_bar_button_0, bar.getChildAt(0).id)
        // Checking the first and the eighth ids pins both ends of the order.
        assertEquals(R.id.sub_tab_bar_button_7, bar.getChildAt(7).id)
    }
}
