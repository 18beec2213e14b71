package com.kakao.kandinsky.core.kdphoto

import android.graphics.RectF
import android.util.SizeF
import com.kakao.kandinsky.utils.MatrixValues
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import androidx.compose.ui.geometry.Size

/**
 * Blur mask information.
 *
 * @property size width and height of the blur area, centered on the origin
 * @property intensity (`1.0` is default)
 * @property blurType
 * @property textureSizeRatio
 */
@Serializable
data class Blur(
    override val no: Int,
    @Contextual
    override val matrixValues: MatrixValues = MatrixValues(),
    @Contextual
    override val size: Size,
    val intensity: Float = 1f,
    val blurType: Type = Type.Circle,
    @Contextual
    val textureSizeRatio: Size = Size(0f, 0f)
) : Decoration.Absolute {

    enum class Type {
        Circle, Rectangle
    }

    /**
     * Rect centered on the origin, half the size on each side; e.g. size 200x100 gives (-100, -50,
     * 100, 50). Recomputed on every read.
     */
    val androidRect: RectF
        get() = RectF(-size.width / 2, -size.height / 2, size.width / 2, size.height / 2)

    /**
     * Copies the ratio into an Android SizeF; defaults to 0x0 when unset.
     */
    val androidTextureSizeRatio: SizeF
        get() = SizeF(textureSizeRatio.width, textureSizeRatio.height)
}
