/*
 * Shows the color picker as an OverlayMenu with seven columns by default, using the color overlay
 * background and list padding of 6dp on top and 15dp on the left.
 */
package com.kakao.keditor.toolbar.paragraph.overlay

import android.content.Context
import android.util.AttributeSet
import com.kakao.common.util.dp2pxRoundDown
import com.kakao.keditor.plugin.attrs.text.ColorType
import com.kakao.keditor.toolbar.R
import com.kakao.keditor.toolbar.overlay.OverlayMenu
import com.kakao.keditor.toolbar.overlay.ToolbarOverlayMenuClickedListener

/**
 * 툴바에서 글자/배경 색상 선택의 오버레이 메뉴
 * @param spanCount 열 숫자
 * @param selectedItem 선택된 아이템
 */
class ColorPickerOverlayMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    spanCount: Int = 7,
    selectedItem: ColorType? = ColorType.CLEAR,
    listener: ToolbarOverlayMenuClickedListener<ColorType>
) : OverlayMenu<ColorType>(
    context,
    attrs,
    defStyleAttr,
    spanCount,
    R.layout.ke_toolbar_selectable_overlay,
    adapter = ColorPickerOverlayAdapter(listener)
        .apply {
            /**
             * A null selection, which the parameter type permits, falls back to CLEAR, so the
             * adapter is never handed a null selected color here.
             */
            this.selectedItem = selectedItem ?: ColorType.CLEAR
        },
    menuBackgroundResId = R.drawable.ke_toolbar_bg_color_overlay,
    listTopPadding = 6f.dp2pxRoundDown(),
    listLeftPadding = 15f.dp2pxRoundDown()
)
