/*
 * Builds and binds one thumbnail cell of the image viewer strip. The companion create inflates the
 * layout, and bind shows or hides the selection overlay, loads the image with a lighter thumbnail
 * and a placeholder, and wires clicks back to the adapter through onClick with an index.
 */
package net.daum.android.cafe.activity.image

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.onClick
import android.view.LayoutInflater
import android.view.ViewGroup
import net.daum.android.cafe.external.imageload.ImageLoadOption
import unnamed.EntranceClickHandler
import unnamed.ItemImageViewerThumbnailBinding
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.model.image.ImageViewerItem

class ThumbnailViewHolder(
    val binding: ItemImageViewerThumbnailBinding,
    private val onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, onClick: (Int) -> Unit): ThumbnailViewHolder =
            ThumbnailViewHolder(ItemImageViewerThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClick)
    }

    fun bind(item: ImageViewerItem, position: Int, isSelected: Boolean) {
        binding.vSelector.isVisible = isSelected
        // A selected cell gets a half-transparent background, and an unselected one is fully
        // transparent rather than removed.
        binding.vSelectorBackground.alpha = if (isSelected) 0.5f else 0f

        val img = binding.ivImage
        img.loadImage(
            item.thumbURL,
            ImageLoadOption()
                .thumbnail(item.stopThumbURL)
                .placeholder(R.drawable.img_placeholder_viewer)
        )

        // The lambda captures the position given to this bind, so a click reports that value until
        // the holder is bound again.
        img.onClick { onClick(position) }
        binding.ivImage.setOnTouchListener(EntranceClickHandler(this, 10))
    }
}
