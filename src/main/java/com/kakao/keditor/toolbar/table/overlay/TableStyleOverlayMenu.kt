/*
 * Builds the table style picker as an OverlayMenu backed by the table style adapter. The
 * constructor only forwards arguments, and the dp paddings are converted to pixels and rounded
 * down before the superclass sees them.
 */
package com.kakao.keditor.toolbar.table.overlay

import android.content.Context
import android.util.AttributeSet
import com.kakao.common.util.dp2pxRoundDown
import com.kakao.keditor.plugin.table.view.TableStyle
import com.kakao.keditor.toolbar.R
import com.kakao.keditor.toolbar.overlay.OverlayMenu
import com.kakao.keditor.toolbar.overlay.ToolbarOverlayMenuClickedListener

class TableStyleOverlayMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    spanCount: Int = 4,
    selectedItem: TableStyle? = TableStyle.STYLE0,
    listener: ToolbarOverlayMenuClickedListener<TableStyle>?
): OverlayMenu<TableStyle>(
    context,
    attrs,
    defStyleAttr,
    spanCount = spanCount,
    adapter = TableStyleOverlayAdapter(listener).apply { this.selectedItem = selectedItem },
    layoutId = R.layout.ke_toolbar_selectable_overlay,
    paddingHorizontal = 15f.dp2pxRoundDown(),
    paddingLeft = 16f.dp2pxRoundDown(),
    paddingRight = 16f.dp2pxRoundDown()
)
