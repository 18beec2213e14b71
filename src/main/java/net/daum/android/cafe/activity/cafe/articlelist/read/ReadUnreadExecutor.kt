package net.daum.android.cafe.activity.cafe.articlelist.read

import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import net.daum.android.cafe.model.history.ReadUnreadCheckable

/**
 * Looks up one value per list item (read or not, last read comment id) off the main thread and
 * hands it to the row's view on the main thread. A recycled view keeps only its latest item: an
 * answer for an item the view no longer shows is dropped.
 */
class ReadUnreadExecutor<T>(private val request: (ReadUnreadCheckable) -> T?) {
    private val pending = WeakHashMap<View, ReadUnreadCheckable>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun load(view: View, item: ReadUnreadCheckable, callback: (T?) -> Unit) {
        synchronized(pending) { pending[view] = item }
        worker.execute {
            val result = runCatching { request(item) }.getOrNull()
            mainHandler.post {
                val current = synchronized(pending) { pending[view] }
                if (current == item) {
                    synchronized(pending) { pending.remove(view) }
                    callback(result)
                }
            }
        }
    }

    private companion object {
        // One background thread keeps the lookups in request order.
        val worker: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
