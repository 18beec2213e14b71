/*
 * Shows blocked profiles as a list of rows, each with the profile's nickname and an unblock
 * action. Lists are submitted through ListAdapter, and the diff callback matches rows by profileId
 * and rebinds a row when its old and new items are not equal. Each row's click passes that row's
 * profileId to the onClickUnblock callback given to the adapter, so the caller decides what
 * unblocking does.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeTableNameListItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked.BlockedProfileItem

class OcafeProfileBlockedAdapter(private val onClickUnblock: (profileId: String) -> Unit) :
    ListAdapter<BlockedProfileItem, OcafeProfileBlockedAdapter.ComposeVH>(ItemDiffCallback) {

    override fun onBindViewHolder(holder: ComposeVH, position: Int) {
        // getItem reads from the list that was last submitted, so position must fall inside that
        // list.
        holder.bind(getItem(position), position)
    }

    /**
     * Each holder gets a new ComposeView built with the parent's context, plus the same unblock
     * callback the adapter was built with.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeVH = ComposeVH(
        composeView = ComposeView(parent.context),
        onClickUnblock = onClickUnblock,
    )

    class ComposeVH(composeView: ComposeView, private val onClickUnblock: (profileId: String) -> Unit) :
        CafeComposeViewHolder<BlockedProfileItem>(composeView) {

        @Composable
        override fun ComposeView(
            item: BlockedProfileItem,
            position: Int,
        ) {
            OcafeTableNameListItem(
                modifier = Modifier.fillMaxWidth(),
                name = item.nickname,
                action = stringResource(id = R.string.OcafeProfileInfoFragment_blocked_unblock),
                onClickAction = { onClickUnblock(item.profileId) },
            )
        }
    }

    private object ItemDiffCallback : DiffUtil.ItemCallback<BlockedProfileItem>() {

        /**
         * Identity rests on profileId alone, so a profile whose nickname changes keeps its row and
         * is only rebound, not removed and inserted.
         */
        override fun areItemsTheSame(oldItem: BlockedProfileItem, newItem: BlockedProfileItem): Boolean =
            oldItem.profileId == newItem.profileId

        override fun areContentsTheSame(oldItem: BlockedProfileItem, newItem: BlockedProfileItem): Boolean =
            oldItem == newItem
    }
}
