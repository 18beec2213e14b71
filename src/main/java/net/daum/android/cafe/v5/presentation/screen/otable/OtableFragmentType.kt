/*
 * Selects which table screen to open: its home, one post, or a post's comments; every variant is a
 * Parcelable data class carrying the table id.
 */
package net.daum.android.cafe.v5.presentation.screen.otable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostViewType

sealed class OtableFragmentType {
    /**
     * Shared by all three variants, so callers read it without matching the subtype.
     */
    abstract val tableId: Long

    @Parcelize
    data class Home(override val tableId: Long) : OtableFragmentType(), Parcelable

    @Parcelize
    data class Post(
        override val tableId: Long,
        val postId: String,
        val viewType: OtablePostViewType,
        val searchCtx: String,
    ) : OtableFragmentType(), Parcelable

    @Parcelize
    data class Comments(
        override val tableId: Long,
        val postId: String,
        val targetCommentId: String?,
    ) : OtableFragmentType(), Parcelable
}
