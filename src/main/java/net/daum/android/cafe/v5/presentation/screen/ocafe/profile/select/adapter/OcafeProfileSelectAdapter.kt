/*
 * Shows OcafeProfileSelect entries in a RecyclerView with three row kinds: selectable profiles,
 * profiles whose status is admin-deleted, and New entries. getItemViewType turns each entry into a
 * ViewType ordinal. onCreateViewHolder and onBindViewHolder turn that int back into a ViewType to
 * choose the holder and how to bind it. Click callbacks passed to the constructor go to the
 * holders when they are created: profile rows call onItemClick with their bound item, New rows
 * call onNewClick, and disabled rows get no click handler. ListAdapter runs list diffing through
 * OcafeProfileSelectDiff.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.select.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.OcafeProfileSelectItemBinding
import databinding.OcafeProfileSelectNewBinding
import diff.OcafeProfileSelectDiff
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.v5.presentation.model.OcafeProfileSelect
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.select.view.OcafeProfileSelectDisabledLayout

class OcafeProfileSelectAdapter(
    private val onItemClick: (OcafeProfileSelect.Item) -> Unit,
    private val onNewClick: () -> Unit,
) : ListAdapter<OcafeProfileSelect, RecyclerView.ViewHolder>(OcafeProfileSelectDiff) {
    /**
     * Admin-deleted profiles get their own type so they are drawn with the non-clickable disabled
     * layout. For example, an Item with status.isAdminDeleted true gives 2 (DISABLED), any other
     * Item gives 0 (ITEM), and New gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is OcafeProfileSelect.Item -> {
                if (item.status.isAdminDeleted) {
                    ViewType.DISABLED.ordinal
                } else {
                    ViewType.ITEM.ordinal
                }
            }

            is OcafeProfileSelect.New -> ViewType.NEW.ordinal
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The type comes from the current item again, so the casts are correct only while each
        // holder was created for that same type. NEW rows need no binding because their click
        // listener is set once in create.
        when (ViewType[getItemViewType(position)]) {
            ViewType.ITEM -> (holder as ItemViewHolder).bind(getItem(position) as OcafeProfileSelect.Item)
            ViewType.DISABLED -> (holder as DisabledViewHolder).bind(getItem(position) as OcafeProfileSelect.Item)
            else -> Unit
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (ViewType[viewType]) {
            ViewType.ITEM -> ItemViewHolder.create(parent, onItemClick)
            ViewType.NEW -> NewViewHolder.create(parent, onNewClick)
            ViewType.DISABLED -> DisabledViewHolder.create(parent)
        }
    }

    /**
     * Holds the click callback from the adapter and attaches it to each item it is bound to.
     */
    class ItemViewHolder(
        private val binding: OcafeProfileSelectItemBinding,
        private val onClick: (OcafeProfileSelect.Item) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(
                parent: ViewGroup,
                onClick: (OcafeProfileSelect.Item) -> Unit,
            ): ItemViewHolder {
                return ItemViewHolder(
                    binding =
                        OcafeProfileSelectItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false,
                        ),
                    onClick = onClick,
                )
            }
        }

        /**
         * Runs again for recycled holders, so the image, name, selected state and click target are
         * reset to the current item each time. The click lambda captures this specific item.
         */
        fun bind(item: OcafeProfileSelect.Item) {
            binding.sivImage.loadImage(item.image.small, ImageLoadOption.borderCropKeepRatio.placeholder(R.drawable.image_default))
            binding.tvName.text = item.nickname
            // The selected profile is marked through the root view's selected state, not through a
            // separate view.
            binding.root.isSelected = item.isSelected
            binding.root.onClick { onClick(item) }
        }
    }

    class DisabledViewHolder(
        val layout: OcafeProfileSelectDisabledLayout,
    ) : RecyclerView.ViewHolder(layout) {
        companion object {
            fun create(parent: ViewGroup): DisabledViewHolder {
                // This view is built in code rather than inflated against the parent, so its
                // layout params are set here explicitly: full width of the list, and height from
                // its content.
                val disabled =
                    OcafeProfileSelectDisabledLayout(parent.context).also {
                        it.layoutParams =
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            )
                    }
                return DisabledViewHolder(disabled)
            }
        }

        fun bind(item: OcafeProfileSelect.Item) {
            // The disabled layout binds an OcafeProfile, so the list item is converted before
            // binding.
            layout.bind(item.toOcafeProfile())
        }
    }

    class NewViewHolder(binding: OcafeProfileSelectNewBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(
                parent: ViewGroup,
                onNewClick: () -> Unit,
            ): NewViewHolder {
                val binding =
                    OcafeProfileSelectNewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                // A New row has no item to bind, so its button listener is set once when the
                // holder is created and is never rebound.
                binding.btnProfileNew.onClick { onNewClick() }
                return NewViewHolder(binding)
            }
        }
    }

    enum class ViewType {
        ITEM,
        NEW,
        DISABLED,

        ;

        companion object {
            /**
             * This reverses ordinal: 0 gives ITEM, 1 gives NEW, 2 gives DISABLED. Any value
             * outside 0..2 throws IndexOutOfBoundsException. Reordering the entries changes the
             * numbers in both directions at once, so they stay consistent with getItemViewType.
             */
            operator fun get(value: Int): ViewType {
                return entries[value]
            }
        }
    }
}
