/*
 * Shows the font picker as an OverlayMenu of three columns by default on the shared selectable
 * overlay layout, with FontStyleOverlayAdapter supplying the cells.
 */
package com.kakao.keditor.toolbar.paragraph.overlay

import android.content.Context
import android.util.AttributeSet
import com.kakao.keditor.plugin.attrs.text.FontStyle
import com.kakao.keditor.toolbar.R
import com.kakao.keditor.toolbar.overlay.OverlayMenu
import com.kakao.keditor.toolbar.overlay.ToolbarOverlayMenuClickedListener

/**
 * 툴바에서 문단 글꼴 선택의 오버레이 메뉴
 * @param spanCount 열 숫자
 * @param selectedItem 선택된 아이템
 */
class FontStyleOverlayMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    spanCount: Int = 3,
    selectedItem: FontStyle = FontStyle.SYSTEM,
    listener: ToolbarOverlayMenuClickedListener<FontStyle>
) : OverlayMenu<FontStyle>(
    context, attrs, defStyleAttr, spanCount, R.layout.ke_toolbar_selectable_overlay,
    adapter = FontStyleOverlayAdapter(listener)
        .apply {
            /**
             * Marks the caller's choice, SYSTEM by default, as selected; unlike the color menu,
             * this parameter is non-null, so no fallback is needed.
             */
            this.selectedItem = selectedItem
        }
)
