package unnamed

/**
 * Finds where the comments list shows its "read up to here" marker.
 */
class ReadUpToHerePositionHelper {

    /**
     * The position (0..items.size) at which the marker is inserted into items, oldest comment
     * first, or -1 for no marker. The marker goes after the last item of the newest thread that is
     * not newer than lastReadCommentId, and only when a newer item follows it. No marker when
     * nothing was read (0). When every loaded thread is newer: a memo list, which always holds
     * every comment, or a list that starts at the first comment gets the marker at the top;
     * otherwise the read position lies in a page not loaded yet, so no marker.
     */
    fun getReadUpToHerePosition(
        items: List<CommentListItem.CommentItem>,
        lastReadCommentId: Int,
        isMemo: () -> Boolean,
    ): Int {
        if (lastReadCommentId <= 0 || items.isEmpty()) {
            return -1
        }
        val lastReadIndex = items.indexOfLast { it.relatedParentCommentId <= lastReadCommentId }
        if (lastReadIndex == -1) {
            return if (isMemo() || items.first().isFirst) 0 else -1
        }
        // Nothing newer below the last read thread: everything loaded has been read.
        if (lastReadIndex == items.lastIndex) {
            return -1
        }
        return lastReadIndex + 1
    }
}
