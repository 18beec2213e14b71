/*
 * Draws one header row above the blocked list, showing how many profiles are blocked out of a
 * total. Both counts are kept in fields that start at zero. setData replaces both and then calls
 * notifySingleItemChanged, and each bind hands them to the holder as a Pair with the blocked count
 * first and the total second. The holder fills a string template with a red highlight colour and
 * the two counts, then turns the result into an annotated string for the Compose sorting item.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.toAnnotatedString
import net.daum.android.cafe.extension.toHexColor
import unnamed.CafeTextUtils
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeSortingItem
import net.daum.android.cafe.widget.recycler.SingleItemRecyclerAdapter

class OcafeProfileBlockedHeaderAdapter : SingleItemRecyclerAdapter<OcafeProfileBlockedHeaderAdapter.ComposeVH>() {

    private var blockedCount: Int = 0
    private var totalCount: Int = 0

    /**
     * The adapter always reports exactly one row, even before setData is called; in that case the
     * row shows 0 and 0.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: ComposeVH, position: Int) {
        // The current counts are packed as blocked first, total second, which is the order the
        // holder unpacks.
        holder.bind(Pair(blockedCount, totalCount), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeVH {
        return ComposeVH(ComposeView(parent.context))
    }

    /**
     * Both counts are set before notifying, so the rebound row shows the new pair together; for
     * example, setData(3, 120) binds Pair(3, 120).
     */
    fun setData(blockedCount: Int, totalCount: Int) {
        this.blockedCount = blockedCount
        this.totalCount = totalCount
        notifySingleItemChanged()
    }

    class ComposeVH(composeView: ComposeView) : CafeComposeViewHolder<Pair<Int, Int>>(composeView) {

        @Composable
        override fun ComposeView(
            item: Pair<Int, Int>,
            position: Int,
        ) {
            // first is the blocked count and second is the total, matching the order packed in
            // onBindViewHolder.
            val blockedCount = item.first
            val totalCount = item.second

            // The template takes the red highlight colour, then the counts formatted with grouping
            // separators.
            OcafeSortingItem(
                modifier = Modifier.fillMaxWidth(),
                text = CafeTextUtils.getTemplateMessage(
                    LocalContext.current,
                    R.string.OcafeProfileInfoFragment_blocked_user_count,
                    ContextCompat.getColor(LocalContext.current, R.color.type_red).toHexColor(),
                    CafeTextUtils.getDecimalFormatString(blockedCount),
                    CafeTextUtils.getDecimalFormatString(totalCount)
                ).toAnnotatedString()
            )
        }
    }
}
