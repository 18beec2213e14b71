/*
 * Builds a paragraph style overlay menu, three columns by default, with the middle-line
 * background, passing the click listener to its adapter and preselecting ParagraphStyle5 unless
 * the caller gives another item.
 */
package com.kakao.keditor.plugin.itemspec.paragraph.overlay

import android.content.Context
import android.util.AttributeSet
import com.kakao.keditor.plugin.attrs.text.ParagraphStyle
import com.kakao.keditor.toolbar.toolbaroverlay.OverlayMenu
import com.kakao.keditor.toolbar.toolbaroverlay.ToolbarOverlayMenuClickedListener

class ParagraphSizeOverlayMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    spanCount: Int = 3,
    selectedItem: ParagraphStyle? = ParagraphStyle.ParagraphStyle5,
    listener: ToolbarOverlayMenuClickedListener<ParagraphStyle>?
) : OverlayMenu<ParagraphStyle>(
    context = context,
    attr = attrs,
    defStyle = defStyleAttr,
    spanCount = spanCount,
    backgroundStyle = OverlayMenu.BackgroundStyle.LineMiddle,
    adapter = ParagraphSizeOverlayAdapter(listener).apply {
        /**
         * The selection is applied before the superclass constructor runs, so OverlayMenu receives
         * an adapter that already holds it.
         */
        setSelectedItem(selectedItem)
    }
)
