/*
 * Supplies a one-row header for the joined-tables list that shows how many tables were joined,
 * drawn as an OcafeSortingItem in a ComposeView. The caller sets tableCount, which refreshes the
 * row; the bound count is then formatted into a string resource template along with a color taken
 * from the type_red resource.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined.adapter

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

class OcafeProfileJoinedTablesHeaderAdapter : SingleItemRecyclerAdapter<OcafeProfileJoinedTablesHeaderAdapter.ComposeVH>() {

    /**
     * Starts at 0, so the header shows a zero count until a caller assigns the real value.
     */
    var tableCount: Int = 0
        set(value) {
            field = value
            // Without this notify call the visible row would keep the old count, since nothing
            // else rebinds the header.
            notifySingleItemChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeVH = ComposeVH(ComposeView(parent.context))

    override fun onBindViewHolder(holder: ComposeVH, position: Int) {
        holder.bind(tableCount, position)
    }

    /**
     * The header row is always present, even when tableCount is 0.
     */
    override fun getItemCount(): Int = 1

    class ComposeVH(
        composeView: ComposeView,
    ) : CafeComposeViewHolder<Int>(composeView) {

        @Composable
        override fun ComposeView(item: Int, position: Int) {
            // The red color is converted to a hex string, and the count is passed through the
            // decimal formatter, before both are given to the template message.
            val titleString = CafeTextUtils.getTemplateMessage(
                LocalContext.current,
                R.string.OcafeProfileInfoFragment_joined_table_count,
                ContextCompat.getColor(LocalContext.current, R.color.type_red).toHexColor(),
                CafeTextUtils.getDecimalFormatString(item),
            )
            OcafeSortingItem(
                modifier = Modifier.fillMaxWidth(),
                text = titleString.toAnnotatedString(),
            )
        }
    }
}
