/*
 * Wraps an OkHttp RequestBody so that writing it reports whole-number upload percent on the
 * Android main thread. writeTo sends the delegate's bytes through a buffered CountingSink. That
 * sink passes each chunk on to the real sink and counts it against the delegate's length. Each
 * time the percent rises, the callback is posted to a Handler on the main looper, so it runs later
 * on the main thread and not on the writing thread.
 */
package net.daum.android.cafe.model.uploader

import android.os.Handler
import android.os.Looper
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import java.io.IOException

@Deprecated("Use ProgressRequestBody instead")
class MainThreadHandlerProgressRequestBody(
    private val delegate: RequestBody,
    private val onUIThreadProgressUpdate: ((progress: Int) -> Unit)? = null
) : RequestBody() {
    private val handler = Handler(Looper.getMainLooper())

    override fun contentLength(): Long {
        return try {
            delegate.contentLength()
        } catch (e: IOException) {
            e.printStackTrace()
            -1
        }
    }

    override fun contentType() = delegate.contentType()

    override fun writeTo(sink: BufferedSink) {
        val xh = CountingSink(sink).buffer()
        delegate.writeTo(xh)
        xh.flush()
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten = 0L
        private var lastPercent = 0
        private var contentLength = -1L

        init {
            contentLength = this@MainThreadHandlerProgressRequestBody.contentLength()
        }

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // An unknown length of -1 makes the percent negative, so nothing is posted; for
            // example, 1500 of 3000 bytes gives 50.
            val percent = (bytesWritten * 100L / contentLength).toInt()
            if (percent > lastPercent) {
                lastPercent = percent
                // Progress is reported on the main thread
                onUIThreadProgressUpdate?.let {
                    handler.post { it.invoke(percent) }
                }
            }
        }
    }
}
