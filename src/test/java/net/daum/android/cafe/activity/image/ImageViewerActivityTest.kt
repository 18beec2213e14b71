package net.daum.android.cafe.activity.image

import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent
import net.daum.android.cafe.model.image.ImageItem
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
 * The image viewer as the cafe screen opens it (CafeNavigationEvent.OpenImageViewer, an apply board's photos)
 * against the API stand-in: it pages the photos it was handed and starts at the one tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ImageViewerActivityTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    @Test
    fun aTappedPhotoOpensTheViewerPagingThePhotosAtIt() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val cafeIntent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("cafe1").get()
        val cafe = Robolectric.buildActivity(CafeActivity::class.java, cafeIntent).setup().get()
        waitFor("the cafe's data") { cafe.viewModel.cafeInfoFlow.value as? CafeAsyncState.Success }
        val images = arrayListOf(ImageItem("https://img/a.jpg"), ImageItem("https://img/b.jpg"), ImageItem("https://img/c.jpg"))
        cafe.viewModel.cafeGoAction(CafeNavigationEvent.OpenImageViewer(images, 1))
        val intent: Intent = waitFor("the viewer's intent") { shadowOf(cafe).nextStartedActivity }

        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
        val pager = waitFor("the pager") { viewer.findViewById<ViewPager2>(R.id.view_pager)?.takeIf { it.adapter != null } }
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
    }
}
