/*
 * Robolectric tests of KatzProvider.requestReady against a local HttpServer. @Before starts the
 * server on a free port, points the SDK at it through the server system property and only then
 * calls init. Each request logs its URI and "from" header and is answered with the current status
 * and body. await pumps the main looper until the callback fires, and @After stops the server and
 * clears the property.
 */
package com.kakao.tv.player.access.provider

import android.os.Looper
import com.kakao.tv.common.model.katz.KatzReady
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.models.VideoRequest
import com.kakao.tv.player.network.exception.KatzException
import com.kakao.tv.player.phase.PhaseData
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class KatzProviderTest {

    private lateinit var server: HttpServer
    /**
     * The server's handler thread appends while the test thread reads, so a thread-safe list is
     * used.
     */
    private val requests = CopyOnWriteArrayList<Pair<String, String?>>()
    /**
     * Read by the handler on every request, so each test sets them before calling requestReady.
     */
    private var status = 200
    private var body = ""

    @Before
    fun startServer() {
        // Port 0 makes the OS choose a free port, which is read back from server.address.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { exchange ->
            requests += exchange.requestURI.toString() to exchange.requestHeaders.getFirst("from")
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Must come before init, which reads the property when it builds the phase data's hosts.
        System.setProperty(PhaseData.SERVER_PROPERTY, "http://localhost:${server.address.port}")
        KakaoTVSDK.init(RuntimeEnvironment.getApplication(), "cafe", "real")
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty(PhaseData.SERVER_PROPERTY)
    }

    private fun request() = VideoRequest.Builder().vod().linkId("123").build()

    /**
     * Polls for up to 30 s, idling the main looper each round so that callbacks posted there can
     * run. If the result is still null at the deadline, !! throws and the test fails.
     */
    private fun <T> await(result: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (result() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result()!!
    }

    @Test
    fun readyAsksTheConfiguredServerAndParsesTheAnswer() {
        body = """{"linkId":"123","metaUrl":"meta","uuid":"u1","tid":"t1"}"""
        var ready: KatzReady? = null

        // The failure lambda rethrows, so any error here fails the test instead of leaving ready
        // null.
        KatzProvider().requestReady(request(), null, "u1", "cafe", "s1", "s2", { ready = it }, { throw it })

        assertEquals("meta", await { ready }.metaUrl)
        val (uri, from) = requests.single()
        // The URI is passed as the assertion message so that a failure shows what was actually
        // requested.
        assertTrue(uri, uri.startsWith("/katz/v3/app/cliplink/123/ready?"))
        assertTrue(uri, uri.contains("service=cafe"))
        assertEquals("app", from)
    }

    @Test
    fun anErrorAnswerReachesOnFailAsAKatzException() {
        status = 403
        // A 403 status with a JSON body; requestReady is expected to deliver a KatzException
        // carrying the status and the body's message.
        body = """{"code":"NeedAuth","message":"login required"}"""
        var failure: Throwable? = null

        KatzProvider().requestReady(request(), null, "u1", "cafe", "s1", "s2", { }, { failure = it })

        val error = await { failure } as KatzException
        assertEquals(403, error.statusCode)
        assertEquals("login required", error.message)
    }
}
