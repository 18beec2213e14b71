/*
 * Checks FavoriteMenu's two buttons. Each layout click calls its own SubscribeActions callback,
 * and each layout's content description comes from the string resource that its callback returns.
 * Disabling subscribe greys only the icon. A new menu is built for each test.
 */
package net.daum.android.cafe.widget

import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SubscribeActions

@RunWith(RobolectricTestRunner::class)
class FavoriteMenuTest {
    private val menu = FavoriteMenu(ApplicationProvider.getApplicationContext())

    @Test
    fun eachButtonRunsItsOwnActionAndIsNamedByIt() {
        val clicks = mutableListOf<String>()
        menu.setOnClickListener(object : SubscribeActions {
            override fun onFavoriteClick() { clicks += "favorite" }
            override fun onSubscribeClick() { clicks += "subscribe" }
            override fun getSubscribeDescription() = R.string.acc_toggle_subscribe_set
            override fun getFavoriteDescription() = R.string.acc_toggle_favorite_unset
        })

        // Subscribe is clicked first, so the recorded order shows that each click reached its own
        // callback.
        menu.binding.subscribeLayout.performClick()
        menu.binding.favoriteLayout.performClick()

        assertEquals(listOf("subscribe", "favorite"), clicks)
        // This compares against resolved text, so it depends on the default-locale value of
        // acc_toggle_subscribe_set.
        assertEquals("Turn on new post alerts", menu.binding.subscribeLayout.contentDescription)
        assertEquals(menu.context.getString(R.string.acc_toggle_favorite_unset), menu.binding.favoriteLayout.contentDescription)
    }

    @Test
    fun disablingSubscribeGreysTheIconOnly() {
        menu.setSubscribeEnabled(false)
        assertFalse(menu.binding.subscribeIcon.isEnabled)
        // The layout stays enabled, so it still takes clicks while the icon shows the disabled
        // state.
        assertTrue(menu.binding.subscribeLayout.isEnabled)
    }
}
