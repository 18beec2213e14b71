/*
 * Implements Compose's Density with sp and dp conversions routed through the supplied
 * FontScaleConverter, while density and fontScale are exposed as given; as a data class, equality
 * compares all three values.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.fontscaling.FontScaleConverter

internal data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter
) : androidx.compose.ui.unit.Density {
    override fun TextUnit.toDp(): Dp {
        if (type == TextUnitType.Sp) {
            return Dp(converter.convertSpToDp(value))
        }
        // Non-Sp units are handed to failPrecondition; should that call return, the conversion
        // yields zero dp.
        failPrecondition("Only Sp can convert to Px")
        return Dp(0.0f)
    }

    /**
     * The dp value goes through the converter and the result is wrapped as sp.
     */
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp
}
