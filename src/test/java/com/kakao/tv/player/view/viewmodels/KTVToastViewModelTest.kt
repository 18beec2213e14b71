/*
 * Checks the toast's hide timer while Robolectric's paused main looper is advanced by hand, so
 * every delay in the test passes only when the looper is idled.
 */
package com.kakao.tv.player.view.viewmodels

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class KTVToastViewModelTest {

    @Test
    fun aNewMessageReplacesTheShownOneAndRestartsTheHideDelay() {
        val viewModel = KTVToastViewModel()

        viewModel.showToastMessage("first", 1_000L)
        ShadowLooper.idleMainLooper(800, java.util.concurrent.TimeUnit.MILLISECONDS)
        viewModel.showToastMessage("second", 1_000L)
        ShadowLooper.idleMainLooper(800, java.util.concurrent.TimeUnit.MILLISECONDS)
        // At 1,600 ms the first message's 1,000 ms delay has run out, so "second" still showing
        // means its own timer replaced the first one.
        assertEquals("second", viewModel.message.value)

        // Another 300 ms makes 1,100 ms since the second call, past its 1,000 ms delay, so the
        // message is cleared to null.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertNull(viewModel.message.value)
    }
}
