/*
 * Multiplies a font size by an em multiplier to get an absolute size. A multiplier that is not em
 * goes to ArgumentChecks.fail, and a font size that is itself em is reported through
 * ErrorReporter; both paths return 0. A font size whose raw type is 0 is replaced by the 14 sp
 * default.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class TextUnitUtils {
    public static final long DefaultFontSize = TextUnitKt.getSp(14);

    public static final long _access$times_NB67dxo(long fontSize, long multiplier) {
        if (TextUnit.isEm_impl(multiplier)) {
            if (!TextUnit.isEm_impl(fontSize)) {
                // A font size without a unit falls back to the default font size
                if (TextUnit.getRawType_impl(fontSize) == 0L) {
                    float scale = TextUnit.getValue_impl(multiplier);
                    long defaultSize = TextUnitUtils.DefaultFontSize;
                    TextUnitKt.checkArithmetic__R2X_6o(defaultSize);
                    // Example: a 1.5 em multiplier with such a font size gives 14 × 1.5 = 21,
                    // packed with the default's sp type.
                    return TextUnitKt.pack(TextUnit.getRawType_impl(defaultSize), TextUnit.getValue_impl(defaultSize) * scale);
                }
                float scale = TextUnit.getValue_impl(multiplier);
                TextUnitKt.checkArithmetic__R2X_6o(fontSize);
                // Example: 16 sp times 2 em keeps the sp type and packs the value 32.
                return TextUnitKt.pack(TextUnit.getRawType_impl(fontSize), TextUnit.getValue_impl(fontSize) * scale);
            }
            ErrorReporter.report(StringConcat.concat("Cannot convert Em to Px when style.fontSize is Em (", TextUnit.toString_impl(multiplier),
                    "). Please declare the style.fontSize with Sp units instead."));
            return 0L;
        }
        ArgumentChecks.fail(StringConcat.concat("The multiplier must be in em, but was ", TextUnit.toString_impl(multiplier), "."));
        return 0L;
    }
}
