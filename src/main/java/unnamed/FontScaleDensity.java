/*
 * Converts between sp text units and dp using getFontScale, and uses a non-linear converter when
 * the font scale calls for one.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public interface FontScaleDensity {
    float getFontScale();

    default float toDp_GaN1DYA(long j) {
        // Only Sp units are accepted; any other type goes to
        // InlineErrors.throwIllegalStateException.
        if (!TextUnitTypes.equals_impl0(TextUnitValues.getType_UIouoOA(j), TextUnitTypes.Companion.getSp_UIouoOA())) {
            InlineErrors.throwIllegalStateException("Only Sp can convert to Px");
        }
        FontScaleConverterFactory registry = FontScaleConverterFactory.INSTANCE;
        // In the linear case dp equals fontScale times sp, so 10sp at scale 1.5 gives 15dp.
        if (!registry.isNonLinearFontScalingActive(getFontScale())) {
            float value = TextUnitValues.getValue_impl(j);
            return DpValues.constructor_impl(getFontScale() * value);
        }
        FontScaleConverter fontConverterForScale = registry.forScale(getFontScale());
        // When there is no converter for this scale, the linear formula is used as a fallback.
        if (fontConverterForScale == null) {
            float value = TextUnitValues.getValue_impl(j);
            return DpValues.constructor_impl(getFontScale() * value);
        }
        return DpValues.constructor_impl(fontConverterForScale.convertSpToDp(TextUnitValues.getValue_impl(j)));
    }

    /**
     * The inverse of the dp path: 15dp at scale 1.5 gives 10sp linearly, and the same fallback
     * applies when forScale returns null.
     */
    default long toSp_0xMU5do(float f) {
        FontScaleConverterFactory registry = FontScaleConverterFactory.INSTANCE;
        if (!registry.isNonLinearFontScalingActive(getFontScale())) {
            return SpValues.getSp(f / getFontScale());
        }
        FontScaleConverter fontConverterForScale = registry.forScale(getFontScale());
        return SpValues.getSp(fontConverterForScale != null ? fontConverterForScale.convertDpToSp(f) : f / getFontScale());
    }
}
