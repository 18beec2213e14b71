/*
 * Theme spec contract exposing a key and a resolved theme; the static parse method hands the
 * string to ThemeParser.INSTANCE.
 */
package unnamed;

import com.naver.gfpsdk.ResolvedTheme;
import com.naver.gfpsdk.ThemeParser;

public interface GfpThemeSpec {
    public static final ThemeParser Companion = ThemeParser.INSTANCE;

    public static GfpThemeSpec parse(String str) {
        return Companion.parse(str);
    }

    String getKey();

    ResolvedTheme getResolvedTheme();
}
