/*
 * Shows a user's created tables as a scrolling list. Lists given to this ListAdapter are diffed
 * with TableDiffCallback to decide which rows move, change or get replaced. Each row is a
 * ComposeVH that draws an OcafeProfileTableListItem, and tapping a row opens OtableActivity at
 * that table's home screen.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.createdtables.adapter

import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.model.UserCreatedTable
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.composable.OcafeProfileTableListItem
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity

class OcafeProfileCreatedTablesAdapter : ListAdapter<UserCreatedTable, OcafeProfileCreatedTablesAdapter.ComposeVH>(TableDiffCallback) {

    /**
     * The click callback is fixed when the holder is created, so a recycled holder keeps the same
     * callback while each bind passes in the item the callback will receive.
     */
    class ComposeVH(
        composeView: ComposeView,
        private val onClickTable: (UserCreatedTable) -> Unit,
    ) : CafeComposeViewHolder<UserCreatedTable>(composeView) {

        @Composable
        override fun ComposeView(item: UserCreatedTable, position: Int) {
            // The date shown is newPostAt when present; when it is null the row falls back to
            // createdAt.
            OcafeProfileTableListItem(
                modifier = Modifier.fillMaxWidth(),
                tableImageUrl = item.table.image.small,
                tableName = item.table.name,
                nickname = item.profile.nickname,
                favoriteCount = item.table.favoriteCount.toInt(),
                tableDate = item.table.newPostAt ?: item.table.createdAt,
                restrictionStatus = item.table.restrictionStatus,
                isNewPost = item.table.existNewPost,
                onClick = { onClickTable(item) },
            )
        }
    }

    override fun onBindViewHolder(holder: ComposeVH, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeVH {
        val context = parent.context
        // The lambda captures the parent's context, which is used both to build the ComposeView
        // and to start OtableActivity with the tapped row's tableId.
        return ComposeVH(ComposeView(context)) {
            context.startActivity(OtableActivity.newIntentForHome(context, it.table.tableId))
        }
    }

    object TableDiffCallback : DiffUtil.ItemCallback<UserCreatedTable>() {
        /**
         * Identity also depends on the new-post flag and both dates. If any of these change for
         * the same tableId, DiffUtil treats the row as a different item and replaces it rather
         * than updating it in place.
         */
        override fun areItemsTheSame(oldItem: UserCreatedTable, newItem: UserCreatedTable): Boolean =
            oldItem.table.tableId == newItem.table.tableId
                    && oldItem.table.existNewPost == newItem.table.existNewPost
                    && oldItem.table.newPostAt == newItem.table.newPostAt
                    && oldItem.table.createdAt == newItem.table.createdAt

        /**
         * This check is only reached for rows that pass areItemsTheSame, and it uses
         * UserCreatedTable equality. A false result rebinds the existing row.
         */
        override fun areContentsTheSame(oldItem: UserCreatedTable, newItem: UserCreatedTable): Boolean =
            oldItem == newItem
    }
}
