/*
 * Supplies the cells of the paragraph font picker, one per FontStyle in FontStyle.allList, which
 * init sets before any view holder is created. Cells are inflated from ke_toolbar_selectable_item
 * and sized from the parent's height.
 */
package com.kakao.keditor.toolbar.paragraph.overlay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.kakao.common.util.dp2pxRoundDown
import com.kakao.keditor.plugin.attrs.text.FontStyle
import com.kakao.keditor.toolbar.R
import com.kakao.keditor.toolbar.databinding.KeToolbarSelectableItemBinding
import com.kakao.keditor.toolbar.overlay.ToolbarOverlayMenuAdapter
import com.kakao.keditor.toolbar.overlay.ToolbarOverlayMenuClickedListener

/**
 * 툴바에서 문단 글꼴 선택의 오버레이 메뉴의 아이템 어댑터.
 * 편집기의 다양한 글꼴 속성을 적용하는데 사용
 */
class FontStyleOverlayAdapter(listener: ToolbarOverlayMenuClickedListener<FontStyle>) :
    ToolbarOverlayMenuAdapter<FontStyle>(listener) {

    init {
        items = FontStyle.allList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OverlayItemViewHolder<FontStyle> {
        val binding = DataBindingUtil.inflate<KeToolbarSelectableItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.ke_toolbar_selectable_item,
            parent,
            false
        )

        return OverlayItemViewHolder(binding.root).apply {
            // Each row takes half the parent's measured height, capped at 114f.dp2pxRoundDown().
            // With a 300 px parent and a 228 px cap, rows are 150 px, and a 600 px parent gives
            // 228 px.
            itemView.layoutParams.height = parent.measuredHeight.div(2).coerceAtMost(114f.dp2pxRoundDown())
        }
    }
}
