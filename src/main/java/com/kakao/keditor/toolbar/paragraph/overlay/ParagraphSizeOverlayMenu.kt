/*
 * Shows the paragraph size picker as an OverlayMenu of three columns by default, reusing the
 * selectable overlay layout with ParagraphSizeOverlayAdapter as its cell source.
 */
package com.kakao.keditor.toolbar.paragraph.overlay

import android.content.Context
import android.util.AttributeSet
import com.kakao.keditor.plugin.attrs.text.ParagraphStyle
import com.kakao.keditor.toolbar.R
import com.kakao.keditor.toolbar.overlay.OverlayMenu
import com.kakao.keditor.toolbar.overlay.ToolbarOverlayMenuClickedListener

/**
 * 툴바에서 문단 크기 선택의 오버레이 메뉴
 * @param spanCount 열 숫자
 * @param selectedItem 선택된 아이템
 */
class ParagraphSizeOverlayMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    spanCount: Int = 3,
    selectedItem: ParagraphStyle = ParagraphStyle.ParagraphStyle5,
    listener: ToolbarOverlayMenuClickedListener<ParagraphStyle>
) : OverlayMenu<ParagraphStyle>(
    context, attrs, defStyleAttr, spanCount, R.layout.ke_toolbar_selectable_overlay,
    adapter = ParagraphSizeOverlayAdapter(listener)
        .apply {
            /**
             * The selection defaults to ParagraphStyle5 and is set on the adapter before the
             * superclass constructor receives it.
             */
            this.selectedItem = selectedItem
        }
)
