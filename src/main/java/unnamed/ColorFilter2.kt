package unnamed

import android.graphics.ColorFilter

/**
 * Image filter that can be applied to draw operations.
 */
open class ColorFilter2 internal constructor(internal val nativeColorFilter: ColorFilter?) {
    /**
     * Each factory returns a ColorFilter2 subtype, so callers only ever see the base type.
     */
    companion object {

        /**
         * Creates a color filter that blends [color] using [blendMode],
         * which defaults to [BlendMode2.SrcIn].
         */
        fun tint(color: Color, blendMode: BlendMode2 = BlendMode2.SrcIn): ColorFilter2 {
            return BlendModeColorFilter(color, blendMode)
        }

        /**
         * Creates a lighting color filter from a multiply color and an add color.
         */
        fun lighting(multiply: Color, add: Color): ColorFilter2 {
            return LightingColorFilter(multiply, add)
        }

        /**
         * Creates a color filter that transforms colors with the given color matrix.
         */
        fun colorMatrix(colorMatrix: ColorMatrix): ColorFilter2 {
            return ColorMatrixColorFilter(colorMatrix)
        }
    }
}
