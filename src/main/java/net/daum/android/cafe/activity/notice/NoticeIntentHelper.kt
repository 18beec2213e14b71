package net.daum.android.cafe.activity.notice

import android.content.Context
import android.content.Intent
import net.daum.android.cafe.model.mynotice.NoticeOcafeAction
import net.daum.android.cafe.model.mynotice.NoticeType
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity

/**
 * Where a table (ocafe) notice leads: a notice about a comment opens the post's comments, any other
 * the post itself.
 */
object NoticeIntentHelper {
    /** Null when the notice names no table post to open. */
    fun getIntent(context: Context, item: NoticeOcafeAction): Intent? {
        if (item.postId.isBlank()) {
            return null
        }
        return if (!item.commentId.isNullOrBlank()) {
            OtableActivity.newIntentForComments(context, item.tableId, item.postId)
        } else {
            OtableActivity.newIntentForPost(context, item.tableId, item.postId)
        }
    }

    /**
     * The table screens send no result back to the notice screen, so every type shares request
     * code 0, as the cafe notices' comment screen does (CommentIntentSupplier).
     */
    @Suppress("UNUSED_PARAMETER")
    fun getRequestCode(type: NoticeType): Int = 0
}
