/*
 * States of the write screen's upload-then-post cycle; Posting carries the DraftState action to
 * run.
 */
package net.daum.android.cafe.activity.write.article

sealed class PostingState {
    // Nothing is being uploaded or posted.
    data object Idle : PostingState()
    data class Posting(val action: DraftState) : PostingState()
    data class Uploading(val totalCount: Int, val uploadedCount: Int, val percentage: Int) : PostingState()
}
