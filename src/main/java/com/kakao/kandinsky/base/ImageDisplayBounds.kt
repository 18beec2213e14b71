/*
 * Contract exposing a read-only rectangle stream and one setter for it.
 */
package com.kakao.kandinsky.base

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.flow.StateFlow

interface ImageDisplayBounds {
    val imageDisplayBounds: StateFlow<Rect>
    fun updateImageDisplayBounds(rect: Rect)
}
