/*
 * Clears the adapter's highlight when invoked and ignores the Long argument.
 */
package net.daum.android.cafe.activity.articleview.article.common.memo

private class MemoHighlightReset(
    private val adapter: MemoAdapter,
    private val seq: Int,
) : Function1<Long, Unit> {
    override fun invoke(value: Long) {
        // The reset is skipped if the adapter now highlights a different sequence.
        if (adapter.highlightingSeq == seq) {
            adapter.highlightingSeq = 0
        }
    }
}
