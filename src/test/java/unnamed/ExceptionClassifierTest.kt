/*
 * Checks how ExceptionClassifier maps a throwable to a network error kind by walking its cause
 * chain, and how that chain is built. The walk goes from the outermost throwable inward, and the
 * first known type decides. Unknown types and null give OTHER. The chain stops after ten links or
 * when a throwable comes round again.
 */
package unnamed

import com.naver.gfpsdk.internal.x3
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import org.junit.Assert.assertEquals
import org.junit.Test

class ExceptionClassifierTest {
    private val classifier = ExceptionClassifier.INSTANCE

    @Test
    fun theOutermostKnownNetworkFailureInTheCauseChainDecides() {
        // The IOException wrapper is not a known type, so the DNS failure one link down decides.
        assertEquals(x3.DNS, classifier.classifyNetworkError(IOException("io", UnknownHostException("h"))))
        // Peer verification failure and handshake failure are told apart, although both are SSL
        // exceptions.
        assertEquals(x3.SSL_INTERCEPT, classifier.classifyNetworkError(SSLPeerUnverifiedException("p")))
        assertEquals(x3.SSL_HANDSHAKE, classifier.classifyNetworkError(SSLHandshakeException("s")))
        assertEquals(x3.TIMEOUT, classifier.classifyNetworkError(RuntimeException(SocketTimeoutException())))
        assertEquals(x3.CONNECT, classifier.classifyNetworkError(IOException(ConnectException())))
        // The timeout is outermost, so it wins over the DNS cause beneath it.
        assertEquals(x3.TIMEOUT, classifier.classifyNetworkError(SocketTimeoutException().initCause(UnknownHostException())))
        assertEquals(x3.OTHER, classifier.classifyNetworkError(IllegalStateException()))
        assertEquals(x3.OTHER, classifier.classifyNetworkError(null))
    }

    @Test
    fun causeChainIsCutAtTenLinksAndAtACycle() {
        var deep: Throwable = UnknownHostException("bottom")
        // Ten IOException wrappers over the DNS failure make a chain of eleven throwables.
        repeat(10) { deep = IOException("level$it", deep) }
        // Only ten entries come back, counted from the outermost.
        assertEquals(10, classifier.getCauseChain(deep).size)
        // The DNS failure lies past the tenth link, so it is not seen.
        assertEquals(x3.OTHER, classifier.classifyNetworkError(deep))

        val a = IOException("a")
        val b = IOException("b", a)
        // a and b are now each other's cause; the chain lists each of them once and then stops.
        a.initCause(b)
        // Each entry pairs a class name with a message.
        assertEquals(listOf("java.io.IOException" to "b", "java.io.IOException" to "a"), classifier.getCauseChain(b))
        // Null gives an empty chain.
        assertEquals(emptyList<Pair<String, String>>(), classifier.getCauseChain(null))
    }
}
