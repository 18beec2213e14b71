/*
 * Wires an OverlayMenuItem to a ToolbarOverlayAdapter built from the given listener, with four
 * spans by default and a marginDeltaY of 15.5f passed through dp2pxRoundDown.
 */
package com.kakao.keditor.toolbar.toolbaroverlay

import android.content.Context
import android.util.AttributeSet
import com.kakao.common.util.dp2pxRoundDown

class ToolbarOverlayMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, spanCount: Int = 4, listener: ToolbarOverlayMenuClickedListener<ToolbarOverlayMenuItem>?) :
        OverlayMenuItem<ToolbarOverlayMenuItem>(context, attrs, defStyleAttr, spanCount, adapter = ToolbarOverlayAdapter(listener), marginDeltaY = 15.5f.dp2pxRoundDown())
