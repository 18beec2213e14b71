/*
 * Converts between sp and dp by one constant factor, in both directions.
 */
package unnamed

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

/**
 * With fontScale 1.5, 10 sp becomes 15 dp and 15 dp becomes 10 sp.
 */
data class LinearFontScaleConverter internal constructor(
    val fontScale: Float,
) : FontScaleConverter {
    override fun convertDpToSp(dp: Float): Float {
        return dp / fontScale
    }

    override fun convertSpToDp(sp: Float): Float {
        return sp * fontScale
    }
}
