/*
 * Feeds every CharacterSize into an overlay menu grid, loading the list once at construction and
 * inflating each cell from the selectable item layout with a capped height.
 */
package com.kakao.keditor.plugin.itemspec.paragraph.overlay

import android.view.LayoutInflater
import android.view.ViewGroup
import com.kakao.common.util.dp2pxRoundDown
import com.kakao.keditor.databinding.KeToolbarSelectableItemBinding
import com.kakao.keditor.plugin.attrs.text.CharacterSize
import com.kakao.keditor.toolbar.toolbaroverlay.ToolbarOverlayMenuAdapter
import com.kakao.keditor.toolbar.toolbaroverlay.ToolbarOverlayMenuClickedListener
import kotlin.math.min

class TextSizeOverlayAdapter(listener: ToolbarOverlayMenuClickedListener<CharacterSize>?) :
    ToolbarOverlayMenuAdapter<CharacterSize>(listener) {

    /**
     * The list is set only here, so every cell comes from allList in its own order.
     */
    init {
        setItems(CharacterSize.allList)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OverlayItemViewHolder<CharacterSize> {
        // attachToRoot false keeps the view detached but still gives it layoutParams from the
        // parent, which the next step resizes.
        val holder = OverlayItemViewHolder<CharacterSize>(view = KeToolbarSelectableItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root)
        // The height is the smaller of half the parent's measured height and 114dp. For example, a
        // 200px parent gives 100px, which beats 228px at density 2.
        holder.itemView.layoutParams.height =
            min(parent.measuredHeight / 2, dp2pxRoundDown(114f))
        return holder
    }

}
