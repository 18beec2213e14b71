/*
 * Implements the bounds contract with a MutableStateFlow that starts at Rect.Zero and is exposed
 * to readers only as a read-only StateFlow.
 */
package com.kakao.kandinsky.base

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ImageDisplayBoundsImpl : ImageDisplayBounds {

    private val _imageDisplayBounds = MutableStateFlow(Rect.Zero)
    override val imageDisplayBounds: StateFlow<Rect> = _imageDisplayBounds

    override fun updateImageDisplayBounds(rect: Rect) {
        // Replaces the value outright; setting an equal rect emits nothing new.
        _imageDisplayBounds.update { rect }
    }
}
