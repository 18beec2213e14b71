/*
 * Defines the closed set of inputs the mosaic contract accepts: singleton objects for payload-free
 * events and data classes for events that carry a photo, type, bounds, offset or target. Because
 * the interface is sealed, a Kotlin `when` over MosaicIntent can be exhaustive without an else
 * branch.
 */
package com.kakao.kandinsky.mosaic.contract

import android.graphics.Matrix
import com.kakao.kandinsky.core.kdphoto.Blur
import com.kakao.kandinsky.core.kdphoto.KDPhoto
import com.kakao.kandinsky.core.kdphoto.Mosaic
import com.kakao.kandinsky.mosaic.ViewType
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset

internal sealed interface MosaicIntent {
    data object Init: MosaicIntent

    data object ClearMosaic : MosaicIntent

    data class UpdatePhoto(val photo: KDPhoto) : MosaicIntent

    data class ChangeViewType(val viewType: ViewType) : MosaicIntent

    data class ChangeMosaicType(val type: Mosaic.Type) : MosaicIntent

    data class ChangeIntensity(val offset: Float) : MosaicIntent

    data class UpdateContentBounds(val bounds: Rect) : MosaicIntent

    data class ChangeBlurType(val type: Blur.Type) : MosaicIntent

    data class DeleteSelectedMosaic(val mosaic: Mosaic) : MosaicIntent

    /**
     * The mosaic is nullable, so this one intent can carry either a chosen Mosaic or no selection
     * at all.
     */
    data class SelectMosaic(val mosaic: Mosaic?) : MosaicIntent

    data class DeleteSelectedBlur(val blur: Blur) : MosaicIntent

    data class MoveSelectMosaic(val mosaic: Mosaic, val offset: Offset) : MosaicIntent

    data class MoveSelectBlur(val blur: Blur, val offset: Offset) : MosaicIntent

    /**
     * Mosaic and Blur each have a matching move and scale-and-rotate intent, differing only in the
     * target type.
     */
    data class ScaleNRotateSelectMosaic(val mosaic: Mosaic, val size: Size, val matrix: Matrix)
        : MosaicIntent

    data class ScaleNRotateSelectBlur(val blur: Blur, val size: Size, val matrix: Matrix)
        : MosaicIntent

    data class ClickEmptyArea(val offset: Offset) : MosaicIntent

    data object Cancel : MosaicIntent
}
