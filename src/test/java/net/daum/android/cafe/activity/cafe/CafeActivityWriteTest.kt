package net.daum.android.cafe.activity.cafe

import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The cafe screen opened on a board (CafeActivity's intent builder) against the API stand-in (stubs/cafe-api,
 * CAFE_API_URL): its write button (CafeActivityViewModel.onClickWrite, as the board's tab bar calls it) opens the
 * article editor on that board.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CafeActivityWriteTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    @Test
    fun theWriteButtonOpensTheEditorOnTheBoard() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.BOARD).grpCode("cafe1").fldId("free").get()
        val activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
        waitFor("the cafe's data") { activity.viewModel.cafeInfoFlow.value as? CafeAsyncState.Success }

        activity.viewModel.onClickWrite(Board().apply { fldid = "free" })
        val editor = waitFor("the editor opening") { shadowOf(activity).nextStartedActivity }
        assertEquals(CafeWriteArticleActivity::class.java.name, editor.component?.className)
        assertEquals("cafe1", editor.getStringExtra("GRPCODE"))
        assertEquals("free", editor.getStringExtra("FLDID"))
    }
}
