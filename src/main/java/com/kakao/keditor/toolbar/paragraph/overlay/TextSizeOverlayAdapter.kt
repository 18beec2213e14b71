/*
 * Fills the shared overlay-menu adapter with every CharacterSize entry and inflates each row from
 * the selectable-item layout through data binding. Selection and click handling stay with the base
 * adapter and the listener passed in.
 */
package com.kakao.keditor.toolbar.paragraph.overlay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.kakao.common.util.dp2pxRoundDown
import com.kakao.keditor.plugin.attrs.text.CharacterSize
import com.kakao.keditor.toolbar.R
import com.kakao.keditor.toolbar.databinding.KeToolbarSelectableItemBinding
import com.kakao.keditor.toolbar.overlay.ToolbarOverlayMenuAdapter
import com.kakao.keditor.toolbar.overlay.ToolbarOverlayMenuClickedListener

/**
 * Adapter for setting list of text-sizes in overlay
 */
internal class TextSizeOverlayAdapter(listener: ToolbarOverlayMenuClickedListener<CharacterSize>?) :
    ToolbarOverlayMenuAdapter<CharacterSize>(listener) {
    init {
        setItems(CharacterSize.allList)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OverlayItemViewHolder<CharacterSize> {
        val binding: KeToolbarSelectableItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.ke_toolbar_selectable_item, parent, false
        )
        return OverlayItemViewHolder<CharacterSize>(binding.root).apply {
            // Row height is the smaller of half the parent's measured height and 114dp rounded
            // down to pixels; for example, a 180px-tall parent at density 2 gives min(90, 228) =
            // 90px.
            itemView.layoutParams.height = minOf(parent.measuredHeight / 2, 114f.dp2pxRoundDown())
        }
    }
}
