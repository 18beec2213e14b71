/*
 * Maps a domain new-post model into a presentation item field by field, copying the table id, post
 * id, title and writer nickname unchanged.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.TableExploreNewPostItemModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class OtableExploreNewPostItem(
    val tableId: Long,
    val postId: String,
    val title: String,
    val writerNickname: String
) {
    companion object : ModelMapper<TableExploreNewPostItemModel, OtableExploreNewPostItem> {
        /**
         * No field is transformed, so the item carries exactly the model's values;
         * OtableExploreItem.from calls this for each of its recent posts.
         */
        override fun from(model: TableExploreNewPostItemModel): OtableExploreNewPostItem {
            return OtableExploreNewPostItem(
                tableId = model.tableId,
                postId = model.postId,
                title = model.title,
                writerNickname = model.writerNickname
            )
        }
    }
}
