/*
 * Shows a single header row with the written-article count, or no row while the count is null.
 * Setting articleCount drives the adapter: getItemCount returns 0 for null and 1 otherwise, and
 * the setter sends the matching insert, remove or change notification. ComposeVH renders the count
 * as a sorting-item text built from a template string, a red color as hex, and the
 * decimal-formatted number.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.toAnnotatedString
import net.daum.android.cafe.extension.toHexColor
import unnamed.CafeTextUtils
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeSortingItem
import net.daum.android.cafe.widget.recycler.SingleItemRecyclerAdapter

class OcafeProfilePostHeaderAdapter: SingleItemRecyclerAdapter<OcafeProfilePostHeaderAdapter.ComposeVH>() {
    override fun onBindViewHolder(holder: ComposeVH, position: Int) {
        // Binds nothing for a null count, though getItemCount is 0 then, so no bind is expected.
        articleCount?.let { holder.bind(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeVH {
        val composeView = ComposeView(parent.context)
        return ComposeVH(composeView)
    }

    override fun getItemCount(): Int = if (articleCount == null) 0 else 1

    var articleCount: Int? = null
        set(value) {
            field.also { old ->
                if (old != value) {
                    // Assigned before notifying so getItemCount already reflects the new value
                    // when the RecyclerView reacts.
                    field = value
                    when {
                        old == null -> notifySingleItemInserted()
                        value == null -> notifySingleItemRemoved()
                        else -> notifySingleItemChanged()
                    }
                }
            }
        }

    class ComposeVH(composeView: ComposeView) : CafeComposeViewHolder<Int>(composeView) {
        @Composable
        override fun ComposeView(item: Int, position: Int) {
            val context = LocalContext.current
            OcafeSortingItem(
                modifier = Modifier.fillMaxWidth(),
                text = CafeTextUtils.getTemplateMessage(
                    context,
                    R.string.OcafeProfileInfoFragment_written_article_count,
                    ContextCompat.getColor(context, R.color.type_red).toHexColor(),
                    CafeTextUtils.getDecimalFormatString(item),
                ).toAnnotatedString(),
            )
        }
    }
}
