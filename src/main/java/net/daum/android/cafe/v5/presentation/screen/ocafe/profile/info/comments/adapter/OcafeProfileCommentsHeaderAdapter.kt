/*
 * Supplies a RecyclerView with at most one header row showing the written-comment count as a
 * sorting item. The commentCount setter drives the row: it compares the old and new values and
 * sends a single-item insert, remove or change notification. getItemCount and onBindViewHolder
 * both read the same field. The header text comes from a string template filled with the formatted
 * count and a red color, then converted to an AnnotatedString.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.adapter

import android.text.Spanned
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

class OcafeProfileCommentsHeaderAdapter : SingleItemRecyclerAdapter<OcafeProfileCommentsHeaderAdapter.ComposeVH>() {
    var commentCount: Int? = null
        set(value) {
            val oldValue = field
            // Setting the same value again, including null over null, sends no notification.
            if (oldValue != value) {
                field = value

                // The header row exists only while a count is set
                if (oldValue == null) {
                    notifySingleItemInserted()
                } else if (value == null) {
                    notifySingleItemRemoved()
                } else {
                    notifySingleItemChanged()
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeVH = ComposeVH(
        ComposeView(parent.context),
    )

    override fun onBindViewHolder(holder: ComposeVH, position: Int) {
        // If the count is null at bind time, the holder is left unbound.
        commentCount?.let { holder.bind(it, position) }
    }

    override fun getItemCount(): Int = if (commentCount != null) 1 else 0

    class ComposeVH(
        composeView: ComposeView,
    ) : CafeComposeViewHolder<Int>(composeView) {
        @Composable
        override fun ComposeView(item: Int, position: Int) {
            // For example, a count of 1234 goes in as its decimal-formatted string, along with the
            // hex form of the red color.
            val templateMessage: Spanned = CafeTextUtils.getTemplateMessage(
                LocalContext.current,
                R.string.OcafeProfileInfoFragment_written_comment_count,
                ContextCompat.getColor(LocalContext.current, R.color.type_red).toHexColor(),
                CafeTextUtils.getDecimalFormatString(item)
            )
            OcafeSortingItem(
                modifier = Modifier.fillMaxWidth(),
                text = templateMessage.toAnnotatedString(),
            )
        }
    }
}
