package net.daum.android.cafe.v5.presentation.screen.otable.write

/** One-off events of the table post write screen. */
sealed interface OtableWriteUiEvent

/** The post was written (or modified): the screen reports its ids to the caller and closes. */
data class WriteSuccessEvent(val tableId: Long, val postId: String, val postTitle: String) : OtableWriteUiEvent
