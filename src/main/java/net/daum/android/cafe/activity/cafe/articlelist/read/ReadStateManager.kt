package net.daum.android.cafe.activity.cafe.articlelist.read

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import unnamed.ReadExecutorAdapter
import unnamed.ReadStatusDataSource

/**
 * A fragment's source of read states for its article lists: whether an article was read and the
 * last comment id read, both from the local read history. Every list adapter attached here shares
 * the one executor manager.
 */
class ReadStateManager @Inject constructor(
    private val readStatusDataSource: ReadStatusDataSource,
) {
    /**
     * The lookups run on ReadUnreadExecutor's background thread, so they may wait for the history
     * database there.
     */
    val readUnreadExecutorManager: ReadUnreadExecutorManager by lazy {
        ReadUnreadExecutorManager().apply {
            readState { item -> runBlocking { readStatusDataSource.isReadPost(item).firstOrNull() } }
            lastId { item -> runBlocking { readStatusDataSource.getLatestCommentId(item).firstOrNull() } }
        }
    }

    /**
     * Rows bound after this call show their read state; rows already bound keep the old one.
     */
    fun attachReadStateExecutor(adapter: ReadExecutorAdapter) {
        adapter.setReadExecutor(readUnreadExecutorManager)
    }
}
