package unnamed

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Puts a finished download on the legacy shared storage into the media store: the file of the Uri
 * is scanned, and the calling thread waits (at most 10 seconds) until the scan is done.
 */
object MediaScanner {
    @JvmStatic
    fun insertAndScanBlocking(context: Context, uri: Uri) {
        val path = uri.path ?: return
        val done = CountDownLatch(1)
        MediaScannerConnection.scanFile(context, arrayOf(path), null) { _, _ -> done.countDown() }
        done.await(10, TimeUnit.SECONDS)
    }
}
