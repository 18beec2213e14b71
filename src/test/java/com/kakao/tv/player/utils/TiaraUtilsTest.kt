/*
 * Plain JUnit test of TiaraUtils' path to the app's tracker. The test installs a static
 * ExternalTiaraTracker.Factory on KakaoTVSDK, sends one click, and checks the arguments the fake
 * tracker receives as well as the UUID TiaraUtils reads from it.
 */
package com.kakao.tv.player.utils

import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.external.ExternalTiaraTracker
import org.junit.Assert.assertEquals
import org.junit.Test

class TiaraUtilsTest {

    /**
     * One entry per click, holding every argument in declaration order.
     */
    private val clicks = mutableListOf<List<Any?>>()

    private val tracker = object : ExternalTiaraTracker {
        override fun getUUID() = "uuid-1"
        override fun pageView(actionName: String, section: String, pageName: String, customProps: Map<String, Any?>) {}
        override fun viewImp(section: String, pageName: String, viewImpContents: ArrayList<Map<String, String>>, customProps: Map<String, Any?>) {}
        override fun usage(section: String, pageName: String, duration: String, customProps: Map<String, Any?>) {}
        override fun click(
            actionName: String,
            section: String,
            pageName: String,
            layer1: String,
            ordNum: String,
            customProps: Map<String, Any?>,
            eventMeta: Map<String, String>
        ) {
            clicks += listOf(actionName, section, pageName, layer1, ordNum, customProps, eventMeta)
        }
    }

    @Test
    fun aClickReachesTheAppTrackerWithItsMetaAndTheUuidComesFromIt() {
        // TiaraUtils obtains its tracker from this factory, so it must be installed before the
        // first click.
        KakaoTVSDK.externalTrackerFactory = object : ExternalTiaraTracker.Factory {
            override fun create(svcDomain: String) = tracker
        }

        // The null ordNum arrives as an empty string, the named name and id arguments become
        // eventMeta, and customProps arrives empty.
        TiaraUtils.click("player", "page", "click finished", "recommend_video", null, name = "clip", id = "7")

        assertEquals(
            listOf("click finished", "player", "page", "recommend_video", "", emptyMap<String, Any?>(), mapOf("name" to "clip", "id" to "7")),
            clicks.single()
        )
        // The UUID is read from the tracker that the factory created.
        assertEquals("uuid-1", TiaraUtils.UUID)
    }
}
