package unnamed

import net.daum.android.cafe.model.block.entity.Unblock

/** Told when the user confirms unblocking the writer of a blocked article row. */
fun interface BlockedArticleListener {
    fun onUnblock(unblock: Unblock)
}
