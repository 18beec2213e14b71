/*
 * Supplies the cells of the paragraph size picker, one per ParagraphStyle in
 * ParagraphStyle.allList, which init assigns before any view holder is created. It inflates the
 * same ke_toolbar_selectable_item layout as the font adapter.
 */
package com.kakao.keditor.toolbar.paragraph.overlay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.kakao.common.util.dp2pxRoundDown
import com.kakao.keditor.plugin.attrs.text.ParagraphStyle
import com.kakao.keditor.toolbar.R
import com.kakao.keditor.toolbar.databinding.KeToolbarSelectableItemBinding
import com.kakao.keditor.toolbar.overlay.ToolbarOverlayMenuAdapter
import com.kakao.keditor.toolbar.overlay.ToolbarOverlayMenuClickedListener

/**
 * 툴바에서 문단 크기 선택의 오버레이 메뉴의 아이템 어댑터.
 * 편집기의 다양한 문단 크기 속성을 적용하는데 사용
 */
class ParagraphSizeOverlayAdapter(listener: ToolbarOverlayMenuClickedListener<ParagraphStyle>) :
    ToolbarOverlayMenuAdapter<ParagraphStyle>(listener) {

    init {
        items = ParagraphStyle.allList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OverlayItemViewHolder<ParagraphStyle> {
        val binding = DataBindingUtil.inflate<KeToolbarSelectableItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.ke_toolbar_selectable_item,
            parent,
            false
        )

        return OverlayItemViewHolder(binding.root).apply {
            // Rows get half the parent's measured height but no more than 114f.dp2pxRoundDown().
            // With an 800 px parent and a 228 px cap, 400 is cut to 228.
            itemView.layoutParams.height =
                parent.measuredHeight.div(2).coerceAtMost(114f.dp2pxRoundDown())
        }
    }
}
