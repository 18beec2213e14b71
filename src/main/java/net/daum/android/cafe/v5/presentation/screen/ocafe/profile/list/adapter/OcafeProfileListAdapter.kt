/*
 * Displays a list of profiles in a RecyclerView: the adapter creates a view holder per row, binds
 * each OcafeProfile to its views and forwards row taps to the onItemClick callback given at
 * construction. ListAdapter works out list changes with ProfileDiffCallback, which matches rows by
 * profileId and rebinds a row only when its item differs.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import databinding.ItemOcafeProfileBinding

import net.daum.android.cafe.R
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.v5.presentation.model.OcafeProfile

class OcafeProfileListAdapter(
    private val onItemClick: (OcafeProfile) -> Unit,
) : ListAdapter<OcafeProfile, OcafeProfileListAdapter.VH>(ProfileDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH.create(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    class VH(
        private val binding: ItemOcafeProfileBinding,
        private val onClick: (OcafeProfile) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets every view on each call because holders are reused across positions; the click
         * handler is also replaced each time, so a tap reports the item the row currently shows.
         */
        fun bind(item: OcafeProfile) {
            binding.sivImage.loadImage(
                item.image.small,
                ImageLoadOption.borderCropKeepRatio.placeholder(R.drawable.image_default)
            )
            binding.tvName.text = item.nickname
            // The introduction view's visibility follows whether the text is non-empty.
            binding.tvIntroduction.setVisibleOrGone(item.introduction.isNotEmpty())
            binding.tvIntroduction.text = item.introduction
            binding.root.onClick { onClick(item) }
        }

        companion object {
            fun create(parent: ViewGroup, onClick: (OcafeProfile) -> Unit): VH {
                // attachToParent is false because RecyclerView adds the row view to the list
                // itself.
                val binding = ItemOcafeProfileBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return VH(binding, onClick)
            }
        }
    }

    object ProfileDiffCallback : DiffUtil.ItemCallback<OcafeProfile>() {
        override fun areItemsTheSame(oldItem: OcafeProfile, newItem: OcafeProfile): Boolean {
            return oldItem.profileId == newItem.profileId
        }

        override fun areContentsTheSame(oldItem: OcafeProfile, newItem: OcafeProfile): Boolean {
            // Relies on equals, so a change to any compared field of OcafeProfile triggers a
            // rebind of that row.
            return oldItem == newItem
        }
    }
}
