/*
 * Finds the bidi directionality of a locale's zero digit by passing the first code point of its
 * ICU digit string to Character.getDirectionality.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;

public final class DigitDirectionResolver {
    public static final DigitDirectionResolver INSTANCE = new DigitDirectionResolver();

    public final byte resolve(LocaleInfo locale) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale.getPlatformLocale());
        // Index 0 of getDigitStrings holds the zero digit.
        String zero = symbols.getDigitStrings()[0];
        int dir = CodePoints.codePointAt(zero, 0);
        return Character.getDirectionality(dir);
    }
}
