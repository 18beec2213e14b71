/*
 * Converts between a signature's stored metadata and its on-screen placement, keeping sizes and
 * paddings as fractions of the display width. The init builders fit a new image or text signature
 * into a maximum box near the bottom-right corner. createSize turns the width ratio back into
 * pixels, and the padding-diff and matrix methods build on it.
 */
package com.kakao.kandinsky.signature

import android.content.res.Resources
import android.graphics.Matrix
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import com.kakao.kandinsky.core.kdphoto.SignatureMetaData
import com.kakao.kandinsky.designsystem.util.getAspectRatio
import kotlin.math.max
import kotlin.math.roundToInt

@Suppress("ComplexMethod")
object MetaDataConverter {
    private const val LEFT_BOTTOM_PADDING = 12f
    private const val IMAGE_MAX_SIZE_RATIO = 0.25f
    private const val TEXT_MAX_WIDTH_RATIO = 0.9F
    private const val TEXT_MAX_HEIGHT_RATIO = 0.06F

    /**
     * Density-scaled pixels, read once from the system display metrics.
     */
    private val fixedPadding =
        (Resources.getSystem().displayMetrics.density * LEFT_BOTTOM_PADDING).roundToInt()

    // Both padding ratios are relative to the display width.
    private fun createInitMetaData(
        signOriginalSize: Size,
        maxSignSize: Size,
        displaySize: Size,
    ): SignatureMetaData {
        // Empty sizes give default metadata instead of dividing by zero below.
        if (signOriginalSize.isEmpty() || displaySize.isEmpty()) {
            return SignatureMetaData()
        }
        // The larger over-size ratio scales both axes, so the sign fits the box with its aspect
        // kept; e.g. 400x200 into 250x250 gives 1.6, a 250x125 sign and widthRatio 0.25 on a
        // 1000-wide display. A ratio below 1 enlarges a small sign.
        val maxRatio = max(
            signOriginalSize.width / maxSignSize.width,
            signOriginalSize.height / maxSignSize.height,
        )
        val signSize = signOriginalSize / maxRatio
        return SignatureMetaData(
            originalSize = signOriginalSize,
            widthRatio = signSize.width / displaySize.width,
            rotate = 0f,
            verticalPaddingRatio = fixedPadding / displaySize.width,
            horizontalPaddingRatio = fixedPadding / displaySize.width,
        )
    }

    fun createSize(displayWidth: Float, meta: SignatureMetaData): Size {
        val width = displayWidth * meta.widthRatio
        // Without an original size the height falls back to the width, giving a square.
        val height = if (meta.originalSize.isEmpty()) {
            width
        } else {
            width / meta.originalSize.getAspectRatio()
        }
        return Size(width, height)
    }

    fun calculatePaddingDiff(
        displaySize: Size,
        old: SignatureMetaData,
        data: SignatureMetaData,
    ): Offset {
        val oldSignSize = createSize(displaySize.width, old)
        val updatedSignSize = createSize(displaySize.width, data)
        // Half the change per axis, divided by display width even vertically to match the padding
        // ratios; 100 to 140 wide on a 1000 display gives 0.02.
        val horizontalPaddingDiff =
            (updatedSignSize.width - oldSignSize.width) / 2f / displaySize.width
        val verticalPaddingDiff =
            (updatedSignSize.height - oldSignSize.height) / 2f / displaySize.width
        return Offset(horizontalPaddingDiff, verticalPaddingDiff)
    }

    fun createMatrixForPhoto(displayRect: Rect, metaData: SignatureMetaData): Matrix {
        val signSize = createSize(displayRect.width, metaData)
        val matrix = Matrix()
        // Rotation is about the origin, so it comes before the translations.
        matrix.postRotate(metaData.rotate)
        // Places the sign's center half its size plus padding in from the right and bottom edges;
        // e.g. width 1000, sign 200, padding 0.012 gives x = 888.
        matrix.postTranslate(
            displayRect.width - signSize.width / 2f -
                metaData.horizontalPaddingRatio * displayRect.width,
            displayRect.height - signSize.height / 2f -
                metaData.verticalPaddingRatio * displayRect.width,
        )
        // Moves from rect-local to the rect's own coordinates.
        matrix.postTranslate(displayRect.topLeft.x, displayRect.topLeft.y)
        return matrix
    }

    fun createImageInitMetaData(signOriginalSize: Size, displaySize: Size): SignatureMetaData =
        createInitMetaData(
            signOriginalSize = signOriginalSize,
            maxSignSize = Size(
                displaySize.width * IMAGE_MAX_SIZE_RATIO,
                displaySize.width * IMAGE_MAX_SIZE_RATIO,
            ),
            displaySize = displaySize,
        )

    fun createTextInitMetaData(signOriginalSize: Size, displaySize: Size): SignatureMetaData =
        createInitMetaData(
            signOriginalSize = signOriginalSize,
            maxSignSize = Size(
                displaySize.width * TEXT_MAX_WIDTH_RATIO,
                displaySize.width * TEXT_MAX_HEIGHT_RATIO,
            ),
            displaySize = displaySize,
        )
}
