/*
 * Shows the tables a profile has joined as RecyclerView rows, each row a ComposeView that draws
 * OcafeProfileTableListItem with the table's image, name, favorite count, date and new-post flag.
 * Lists arrive through ListAdapter submissions and are diffed with JoinedTableDiffCallback.
 * Tapping a row opens OtableActivity on the home screen of that row's table id.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.composable.OcafeProfileTableListItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined.JoinedTableItem
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity

class OcafeProfileJoinedTablesAdapter : ListAdapter<JoinedTableItem, OcafeProfileJoinedTablesAdapter.ComposeVH>(JoinedTableDiffCallback) {

    /**
     * The click handler captures the parent's context and uses it to start OtableActivity for
     * whichever item the holder is showing when tapped.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeVH {
        val context = parent.context
        return ComposeVH(
            ComposeView(context),
        ) { joinedTableItem ->
            context.startActivity(OtableActivity.newIntentForHome(context, joinedTableItem.tableId))
        }
    }

    override fun onBindViewHolder(holder: ComposeVH, position: Int) {
        holder.bind(getItem(position), position)
    }

    class ComposeVH(
        composeView: ComposeView,
        val onClickTable: (JoinedTableItem) -> Unit,
    ) : CafeComposeViewHolder<JoinedTableItem>(composeView) {

        @Composable
        override fun ComposeView(item: JoinedTableItem, position: Int) {
            with(item) {
                OcafeProfileTableListItem(
                    modifier = Modifier.fillMaxWidth(),
                    imageUrl = image.small,
                    title = name,
                    count = favoriteCount,
                    date = newPostAt ?: item.createdAt,
                    restrictionStatus = restrictionStatus,
                    existNewPost = item.existNewPost,
                    onClick = { onClickTable(item) },
                )
            }
        }
    }

    object JoinedTableDiffCallback : DiffUtil.ItemCallback<JoinedTableItem>() {
        /**
         * Identity covers the new-post flag and both dates as well as tableId, so if any of them
         * changes DiffUtil treats the row as removed and re-inserted rather than as the same row
         * updated.
         */
        override fun areItemsTheSame(oldItem: JoinedTableItem, newItem: JoinedTableItem): Boolean = oldItem.tableId == newItem.tableId &&
            oldItem.existNewPost == newItem.existNewPost &&
            oldItem.newPostAt == newItem.newPostAt &&
            oldItem.createdAt == newItem.createdAt

        /**
         * Content equality relies on JoinedTableItem's equals; any difference it reports rebinds
         * the row.
         */
        override fun areContentsTheSame(oldItem: JoinedTableItem, newItem: JoinedTableItem): Boolean = oldItem == newItem
    }
}
