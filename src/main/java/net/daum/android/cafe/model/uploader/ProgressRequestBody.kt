/*
 * Wraps an OkHttp RequestBody and reports whole-number upload percent to a callback, called
 * directly on whichever thread writes the body. writeTo sends the delegate's bytes through a
 * buffered CountingSink, which passes each chunk on and recomputes the percent.
 */
package net.daum.android.cafe.model.uploader

import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import java.io.IOException

class ProgressRequestBody(
    private val delegate: RequestBody,
    private val onProgressUpdate: ((progress: Int) -> Unit)? = null
) : RequestBody() {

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
        // Flushing pushes the last buffered bytes through CountingSink, so they reach the sink and
        // the final percent is counted.
        xh.flush()
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten = 0L
        private var lastPercent = 0
        private var contentLength = -1L

        init {
            // Each writeTo builds a new sink, so counts restart at zero.
            contentLength = this@ProgressRequestBody.contentLength()
        }

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            val percent = (bytesWritten * 100L / contentLength).toInt()
            if (percent > lastPercent) {
                lastPercent = percent
                onProgressUpdate?.invoke(percent)
            }
        }
    }
}
