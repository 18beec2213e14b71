/*
 * Reports download progress as a percentage to listeners keyed by URL string. An OkHttp
 * interceptor wraps each response body so that reading it goes through a counting source. Every
 * read pushes the running byte count to a tracker. The tracker looks up the listener for that URL,
 * drops repeats of the same whole percent, and posts the call to the main thread. Callers register
 * a listener before the load and unregister it afterwards, and the tracker also unregisters a URL
 * once the bytes read reach the total. The listener and last-percent maps are shared statics
 * guarded by the companion's monitor.
 */
package net.daum.android.cafe.external.imageload

import android.os.Handler
import android.os.Looper
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer
import java.util.WeakHashMap

object GlideProgressManager {

    @JvmStatic
    fun register(url: String, listener: ProgressListener) {
        ProgressTracker.register(url, listener)
    }

    @JvmStatic
    fun unregister(url: String?) {
        ProgressTracker.unregister(url)
    }

    /**
     * The interceptor is one shared object with no fields; each response gets its own tracker,
     * while listeners live in the tracker's shared maps.
     */
    fun provideProgressInterceptor(): Interceptor {
        return ProgressInterceptor
    }

    object ProgressInterceptor : Interceptor {
        /*
            Response.body() is a stream, so contrary to Request.body the body is not kept in memory,
            and we will have to wrap it to actually know what is going on.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            val progressTracker = ProgressTracker()
            // The caller reads the wrapped body, so progress advances only as fast as the consumer
            // pulls bytes.
            return response.newBuilder()
                .body(OkHttpProgressResponseBody(request.url, response.body!!, progressListener = progressTracker))
                .build()
        }
    }

    public class OkHttpProgressResponseBody(
        val url: HttpUrl,
        val responseBody: ResponseBody,
        val progressListener: ProgressUpdateListener,
    ) : ResponseBody() {
        /**
         * Lazy so that every source() call returns the same counting source; a fresh wrapper per
         * call would restart the count at zero.
         */
        private val bufferedSource: Lazy<BufferedSource> = lazy {
            createSource(responseBody.source()).buffer()
        }

        private fun createSource(source: Source): ProgressSource = ProgressSource(this, source)

        override fun contentType(): MediaType? = responseBody.contentType()

        override fun contentLength(): Long = responseBody.contentLength()

        override fun source(): BufferedSource = bufferedSource.value
    }

    interface ProgressUpdateListener {
        fun update(url: HttpUrl, bytesRead: Long, totalBytes: Long)
    }

    public class ProgressTracker : ProgressUpdateListener {
        companion object {
            /**
             * With weak keys, an entry can disappear once no other strong reference to its URL
             * string remains. Lookups use HttpUrl.toString(), so a registered URL must equal that
             * form exactly.
             */
            val listeners = WeakHashMap<String, ProgressListener>()
            val lastPercents = WeakHashMap<String, Long>()
            @Synchronized
            fun register(url: String, listener: ProgressListener) {
                listeners[url] = listener
            }

            @Synchronized
            fun unregister(url: String?) {
                listeners.remove(url)
                lastPercents.remove(url)
            }
        }

        private val handler = Handler(Looper.getMainLooper())

        override fun update(url: HttpUrl, bytesRead: Long, totalBytes: Long) {
            val urlString = url.toString()

            val listener = synchronized(Companion) { listeners[urlString] } ?: return

            // The listener was already fetched above, so this final update is still posted, while
            // later reads find no listener and return early.
            if (totalBytes <= bytesRead) {
                unregister(urlString)
            }

            // Both cases skip the percent check below and are always posted.
            val isDownLoadComplete = bytesRead == 0L || totalBytes == bytesRead
            val runnable: Runnable
            if (isDownLoadComplete) {
                runnable = GlideProgressManager.progressRunnable(listener, bytesRead, totalBytes)
            } else {
                // This truncates to a whole percent. For example, 1000 of 3000 bytes gives 33, and
                // 1010 also gives 33, so the second read posts nothing.
                val currentPercent = (bytesRead * 100.0f / totalBytes).toLong()
                val lastPercent = synchronized(Companion) { lastPercents[urlString] }
                if (lastPercent == currentPercent) {
                    return
                } else {
                    synchronized(Companion) { lastPercents[urlString] = currentPercent }
                    runnable = GlideProgressManager.progressRunnable(listener, bytesRead, totalBytes)
                }
            }

            // This posts to the main looper, so the listener runs on the main thread whatever
            // thread is reading the body.
            handler.post(runnable)
        }
    }

    /**
     * Hands the listener the percent read, e.g. 30 of 120 bytes gives 25. With a total of 0 the
     * cast turns NaN into 0 and infinity into Int.MAX_VALUE.
     */
    internal fun progressRunnable(listener: ProgressListener, current: Long, total: Long) = Runnable {
        listener.onProgressChanged((current * 100.0f / total).toInt())
    }

    /**
     * Counts the bytes read from the body and reports the running total with the body's length.
     */
    class ProgressSource(private val body: OkHttpProgressResponseBody, source: Source) : ForwardingSource(source) {
        private var totalBytesRead = 0L

        override fun read(sink: Buffer, byteCount: Long): Long {
            val bytesRead = super.read(sink, byteCount)
            // -1 marks the end of the body; the total then stays as it is.
            if (bytesRead != -1L) {
                totalBytesRead += bytesRead
            }
            // This is also called on the -1 end read with the unchanged total; if that total
            // already reached the length, the URL was unregistered and the call returns early.
            body.progressListener.update(body.url, totalBytesRead, body.contentLength())
            return bytesRead
        }
    }

    public interface ProgressListener {
        fun onProgressChanged(percentage: Int)
    }
}
