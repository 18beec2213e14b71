/*
 * Supplies the cells of the text and background color picker grid, one per ColorType in
 * ColorType.allList, which init assigns before any view holder is created. Each cell is inflated
 * from ke_toolbar_color_item and sized from the parent's width.
 */
package com.kakao.keditor.toolbar.paragraph.overlay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.kakao.keditor.plugin.attrs.text.ColorType
import com.kakao.keditor.toolbar.R
import com.kakao.keditor.toolbar.databinding.KeToolbarColorItemBinding
import com.kakao.keditor.toolbar.overlay.ToolbarOverlayMenuAdapter
import com.kakao.keditor.toolbar.overlay.ToolbarOverlayMenuClickedListener

/**
 * 툴바에서 글자/배경 색상 선택의 오버레이 메뉴의 아이템 어댑터.
 * 텍스트의 다양한 색상 속성을 적용하는데 사용
 */
internal class ColorPickerOverlayAdapter(listener: ToolbarOverlayMenuClickedListener<ColorType>) :
    ToolbarOverlayMenuAdapter<ColorType>(listener) {

    init {
        items = ColorType.allList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OverlayItemViewHolder<ColorType> {
        val binding = DataBindingUtil.inflate<KeToolbarColorItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.ke_toolbar_color_item,
            parent,
            false
        )

        return OverlayItemViewHolder(binding.root).apply {
            // Height is the parent's measured width divided by 7.8, so a 780 px parent gives 100
            // px rows; before the parent is measured, this is 0.
            itemView.layoutParams.height = (parent.measuredWidth / 7.8f).toInt()
        }
    }
}
