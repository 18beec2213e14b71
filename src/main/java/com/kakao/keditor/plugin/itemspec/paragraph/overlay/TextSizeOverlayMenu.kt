/*
 * Builds a character size overlay menu, three columns by default, with the middle-line background,
 * forwarding the click listener to its adapter and preselecting size16 unless the caller passes
 * another item.
 */
package com.kakao.keditor.plugin.itemspec.paragraph.overlay

import android.content.Context
import android.util.AttributeSet
import com.kakao.keditor.plugin.attrs.text.CharacterSize
import com.kakao.keditor.toolbar.toolbaroverlay.OverlayMenu
import com.kakao.keditor.toolbar.toolbaroverlay.ToolbarOverlayMenuClickedListener

/**
 * The adapter is created and given its selection inside the superclass argument list, so it is
 * fully set up before OverlayMenu sees it.
 */
class TextSizeOverlayMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    spanCount: Int = 3,
    selectedItem: CharacterSize? = CharacterSize.size16,
    listener: ToolbarOverlayMenuClickedListener<CharacterSize>?
) : OverlayMenu<CharacterSize>(
    context = context,
    attr = attrs,
    defStyle = defStyleAttr,
    spanCount = spanCount,
    backgroundStyle = OverlayMenu.BackgroundStyle.LineMiddle,
    adapter = TextSizeOverlayAdapter(listener).apply { setSelectedItem(selectedItem) }
)
