/*
 * Lists table names in a RecyclerView and diffs updates with DiffUtil. Each row shows the name
 * (red when the table is a duplicate), a recommend label on the first recommended table, and a
 * certified badge. A visit action passes the row's item to onSelectVisit. All view types inflate
 * the same row layout into VH, so a row's look depends only on the flags of its item.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.OcafeCreateOtableNameItemBinding
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.applyAccessibilityInfo
import net.daum.android.cafe.extension.context
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.v5.presentation.model.OtableRecommendName

class OcafeCreateOtableNameAdapter(
    private val onSelectVisit: (OtableRecommendName) -> Unit
) : ListAdapter<OtableRecommendName, RecyclerView.ViewHolder>(ItemCallback()) {
    /**
     * These are view-type ids; onCreateViewHolder builds the same holder for each of them, and for
     * any other value.
     */
    companion object {
        const val VIEW_TYPE_DUPLICATE_ITEM = 0
        const val VIEW_TYPE_RECOMMEND_TABLE_LABEL = 1
        const val VIEW_TYPE_RECOMMEND_ITEM = 2
    }

    class ItemCallback : DiffUtil.ItemCallback<OtableRecommendName>() {
        /**
         * Rows are matched by name, table type and duplicate flag together, so the same name shown
         * once as a duplicate and once as a recommendation counts as two items. Contents are then
         * compared with equals.
         */
        override fun areItemsTheSame(oldItem: OtableRecommendName, newItem: OtableRecommendName): Boolean = oldItem.name == newItem.name && oldItem.tableType == newItem.tableType && oldItem.isDuplicateTable == newItem.isDuplicateTable
        override fun areContentsTheSame(oldItem: OtableRecommendName, newItem: OtableRecommendName): Boolean = oldItem == newItem
    }

    class VH(
        private val onSelectVisit: (OtableRecommendName) -> Unit,
        private val binding: OcafeCreateOtableNameItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OtableRecommendName) {
            val context = binding.context()
            binding.tvName.text = item.name
            // The colour is set on every bind because views are recycled; without the black
            // branch, a reused row could keep its red colour.
            binding.tvName.setTextColor(ContextCompat.getColor(context, if (item.isDuplicateTable) R.color.red_ff5656 else R.color.black))
            binding.tvRecommendLabel.setVisibleOrGone(item.isFirstOfRecommendTables)
            binding.ivBadgeCertified.setVisibleOrGone(item.tableType.isCertified)
            // The listener is set on each bind so that a click reports the item the row currently
            // shows.
            binding.tvVisit.onClick {
                onSelectVisit(item)
            }

            // Announced as a Button. For a certified table a screen reader hears the certified
            // label, a comma, then the name; otherwise it hears just the name.
            binding.tvVisit.applyAccessibilityInfo(
                Button::class,
                contentDescription = (if (item.tableType.isCertified) "${context.getString(R.string.acc_otable_certified_table)}, " else "") + item.name
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders other than VH get no binding; onCreateViewHolder only creates VH.
        when (holder) {
            is VH -> holder.bind(getItem(position))
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DUPLICATE_ITEM -> VH(onSelectVisit, OcafeCreateOtableNameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_RECOMMEND_TABLE_LABEL -> VH(onSelectVisit, OcafeCreateOtableNameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_RECOMMEND_ITEM -> VH(onSelectVisit, OcafeCreateOtableNameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> VH(onSelectVisit, OcafeCreateOtableNameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
