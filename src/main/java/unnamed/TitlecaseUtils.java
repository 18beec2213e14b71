/*
 * Title-cases one char, handling chars whose root-locale uppercase spans several chars.
 */
package unnamed;

import java.util.Locale;

public abstract class TitlecaseUtils {
    public static final String titlecaseImpl(char c) {
        String upperCase = String.valueOf(c).toUpperCase(Locale.ROOT);
        upperCase.getClass();
        if (upperCase.length() <= 1) {
            return String.valueOf(Character.toTitleCase(c));
        }
        // Char 329 keeps its full uppercase form; for other multi-char results the first char
        // stays upper and the rest is lowercased.
        if (c == 329) {
            return upperCase;
        }
        char charAt = upperCase.charAt(0);
        String substring = upperCase.substring(1);
        substring.getClass();
        String lowerCase = substring.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return charAt + lowerCase;
    }
}
