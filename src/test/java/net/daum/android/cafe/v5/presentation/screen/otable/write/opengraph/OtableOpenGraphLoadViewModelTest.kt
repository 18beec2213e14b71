/*
 * Checks OtableOpenGraphLoadViewModel over the real use case and repository, with OcafeApi
 * replaced by a proxy that answers only loadOpenGraph. For "bad" the proxy returns a flow that
 * fails with IOException. For any other address it returns the same link info, whose URL differs
 * from the one asked for. load waits for the callback's result by idling the main looper, for at
 * most 5 s.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write.opengraph

import android.os.Looper
import api.OcafeApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.AttachLinkInfoDTO
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.usecase.LoadOpenGraphUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LinkAttachment
import unnamed.LinkLoadFailed

/** A link pasted into a post: its preview keeps the pasted address, and a failed lookup still answers. */
@RunWith(RobolectricTestRunner::class)
class OtableOpenGraphLoadViewModelTest {
    private val vm = OtableOpenGraphLoadViewModel(LoadOpenGraphUseCase(OcafeRepositoryImpl(
        Proxy.newProxyInstance(OcafeApi::class.java.classLoader, arrayOf(OcafeApi::class.java)) { _, m, args ->
            check(m.name == "loadOpenGraph") { "unexpected ${m.name}" }
            if (args[0] == "bad") flow<AttachLinkInfoDTO> { throw java.io.IOException("offline") }
            else flowOf(AttachLinkInfoDTO("https://site/a", "title", "", null, null, "site", "site"))
        } as OcafeApi,
        OcafeDataStore(),
    )))

    /**
     * Blocks the test thread until the callback sets result, idling the main looper every 5 ms and
     * throwing after 5 s.
     */
    private fun load(url: String): LinkAttachment {
        var result: LinkAttachment? = null
        vm.loadOpenGraph(url) { result = it }
        val end = System.currentTimeMillis() + 5_000
        while (result == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result!!
    }

    @Test
    fun aPageBecomesAnOpenGraphPreviewAndAFailureTheFailedLink() {
        val preview = load("https://site/short") as LinkAttachment.LinkPreview.OpenGraph
        assertEquals("https://site/short", preview.sourceUrl)
        assertEquals("title", preview.linkInfo.title)
        // A failed lookup still calls back, with the LinkLoadFailed object rather than no result.
        assertEquals(LinkLoadFailed, load("bad"))
    }
}
