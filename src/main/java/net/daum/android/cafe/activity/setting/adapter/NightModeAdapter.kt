/*
 * Shows a list of NightMode choices in a RecyclerView with one header row above them at adapter
 * position 0. Every adapter position past the header is offset by getNightModeUpperSize, so list
 * item i is shown at position i + 1. A row tap passes its bound NightMode and adapter position to
 * onItemClick, and setSelectNightMode moves the isSelected flag between items and refreshes the
 * affected rows.
 */
package net.daum.android.cafe.activity.setting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.model.NightMode
import unnamed.NightModeHeaderBinding
import unnamed.ItemNightModeBinding

class NightModeAdapter(
    private val items: List<NightMode>,
    private val onItemClick: (NightMode, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter position of the selected row, with the header offset included, not a list index; -1
     * means nothing has been selected yet.
     */
    private var selectedPosition = -1

    override fun getItemViewType(position: Int) =
        when (position) {
            // Only position 0 is the header; every other position is a night mode row.
            0 -> ViewType.NIGHT_MODE_HEADER.ordinal
            else -> ViewType.NIGHT_MODE.ordinal
        }

    override fun getItemCount(): Int {
        // The extra row is the header, so an empty list still shows one row.
        return items.size + 1
    }

    @Suppress("kotlin:S6516")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType as an ordinal, so mapping it back always yields one
        // of the two branches.
        return when (ViewType.get(viewType)) {
            ViewType.NIGHT_MODE_HEADER -> HeaderViewHolder.create(parent)
            ViewType.NIGHT_MODE -> NightModeViewHolder.create(parent, onItemClick)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (ViewType.get(getItemViewType(position))) {
            // Removes the header offset, so position 3 binds items[2].
            ViewType.NIGHT_MODE -> (holder as NightModeViewHolder).bind(items[position - getNightModeUpperSize()])
            else -> {}
        }
    }

    // Number of rows shown above the night mode items (the header).
    fun getNightModeUpperSize() = 1

    fun setSelectNightMode(position: Int) {
        // Clears the previous item's flag and redraws its row first, so only one row shows as
        // selected.
        if (selectedPosition != -1) {
            items[selectedPosition - getNightModeUpperSize()].isSelected = false
            notifyItemChanged(selectedPosition)
        }

        // With -1 the old flag is cleared but selectedPosition keeps its old value.
        if (position == -1) return

        selectedPosition = position
        // Adapter position 2 marks items[1].
        items[selectedPosition - getNightModeUpperSize()].isSelected = true
        notifyItemChanged(selectedPosition)
    }

    class HeaderViewHolder(viewBinding: NightModeHeaderBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        companion object {
            fun create(parent: ViewGroup): HeaderViewHolder =
                HeaderViewHolder(
                    NightModeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
        }
    }

    class NightModeViewHolder(
        private val binding: ItemNightModeBinding,
        private val onItemClick: (NightMode, Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(
                parent: ViewGroup,
                onItemClick: (NightMode, Int) -> Unit,
            ): NightModeViewHolder =
                NightModeViewHolder(
                    ItemNightModeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onItemClick,
                )
        }

        fun bind(status: NightMode) {
            with(binding) {
                viewSettingUiMode.setTitle(status.name)
                viewSettingUiMode.setSelected(status.isSelected)
                viewSettingUiMode.setDescription(status.description)
            }
            // bindingAdapterPosition is read when the tap happens, so the callback gets the row's
            // current adapter position, header offset included.
            itemView.setOnClickListener { onItemClick(status, bindingAdapterPosition) }
        }
    }

    enum class ViewType {
        NIGHT_MODE_HEADER,
        NIGHT_MODE,
        ;

        companion object {
            /**
             * Ordinal 0 is the header and 1 is a night mode row; any other value throws
             * ArrayIndexOutOfBoundsException.
             */
            fun get(ordinal: Int) = values()[ordinal]
        }
    }
}
