package divider

import javax.inject.Inject
import net.daum.android.cafe.v5.presentation.screen.otable.comment.adapter.OtableCommentsAdapter

/** Where a table post's comment list draws its dividers: between two comments, not around the other rows. */
class CommentsDividerHelper @Inject constructor() {
    fun needDivider(adapter: OtableCommentsAdapter, position: Int): Boolean {
        val list = adapter.currentList
        return list.getOrNull(position) is OtableCommentsAdapter.LocalItem.CommentItem &&
            list.getOrNull(position + 1) is OtableCommentsAdapter.LocalItem.CommentItem
    }
}
