/*
 * Text-size overlay built on the generic OverlayMenu, defaulting to a three-column grid, with a
 * TextSizeOverlayAdapter that forwards clicks to the given listener.
 */
package com.kakao.keditor.toolbar.paragraph.overlay

import android.content.Context
import android.util.AttributeSet
import com.kakao.keditor.plugin.attrs.text.CharacterSize
import com.kakao.keditor.toolbar.R
import com.kakao.keditor.toolbar.overlay.OverlayMenu
import com.kakao.keditor.toolbar.overlay.ToolbarOverlayMenuClickedListener

/**
 * Overlay for customizing text-size
 */
internal class TextSizeOverlayMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    spanCount: Int = 3,
    selectedItem: CharacterSize? = CharacterSize.size16,
    listener: ToolbarOverlayMenuClickedListener<CharacterSize>?
) : OverlayMenu<CharacterSize>(
    context,
    attrs,
    defStyleAttr,
    spanCount,
    R.layout.ke_toolbar_selectable_overlay, TextSizeOverlayAdapter(listener).apply {
        /**
         * The selection is set on the adapter before the superclass receives it; when no argument
         * is given it defaults to size16.
         */
        setSelectedItem(selectedItem)
    }
)
