/*
 * Draws one header row above the created-tables list that shows the created-table count against a
 * total. Both counts live in adapter fields and start at 0. setData replaces them and calls
 * notifySingleItemChanged so the single row rebinds. On bind, the counts reach ComposeVH as a
 * Pair, which the holder formats into a coloured template string shown by OcafeSortingItem.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.createdtables.adapter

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

class OcafeProfileCreatedTablesHeaderAdapter : SingleItemRecyclerAdapter<OcafeProfileCreatedTablesHeaderAdapter.ComposeVH>() {

    /**
     * In the Pair, first is the created count and second is the total, matching the order the
     * template takes them after the colour.
     */
    class ComposeVH(composeView: ComposeView) : CafeComposeViewHolder<Pair<Int, Int>>(composeView) {
        @Composable
        override fun ComposeView(item: Pair<Int, Int>, position: Int) {
            val context = LocalContext.current
            // The template takes the red highlight colour, then both counts formatted with decimal
            // grouping, e.g. 1234 becomes "1,234".
            val createdTableCount = CafeTextUtils.getTemplateMessage(
                context,
                R.string.OcafeProfileInfoFragment_created_table_count,
                ContextCompat.getColor(context, R.color.type_red).toHexColor(),
                CafeTextUtils.getDecimalFormatString(item.first),
                CafeTextUtils.getDecimalFormatString(item.second),
            ).toAnnotatedString()
            OcafeSortingItem(
                modifier = Modifier.fillMaxWidth(),
                text = createdTableCount,
            )
        }
    }

    /**
     * Until setData runs, both counts are 0, so the header first shows zero of zero.
     */
    private var createdTableCount = 0

    private var totalTableCount = 0

    override fun onBindViewHolder(holder: ComposeVH, position: Int) {
        holder.bind(createdTableCount to totalTableCount, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ComposeVH {
        val context = parent.context
        return ComposeVH(ComposeView(context))
    }

    /**
     * There is always exactly one row, even when both counts are 0.
     */
    override fun getItemCount(): Int = 1

    fun setData(createdTableCount: Int, totalTableCount: Int) {
        this.createdTableCount = createdTableCount
        this.totalTableCount = totalTableCount
        // Both fields are assigned before notifying, so the rebind reads the new created and total
        // counts together.
        notifySingleItemChanged()
    }
}
