/*
 * Base font source whose lookups, by family, weight and URL or by a single string, all return
 * null, so callers get null unless a subclass overrides them.
 */
package unnamed;

import android.graphics.Typeface;

public class FontProvider {
    public Typeface fetchFont(String fontFamily, String fontWeight, String fontUrl) {
        return null;
    }

    public String getFontPath(String fontFamily, String fontWeight, String fontUrl) {
        return null;
    }

    public Typeface fetchFont(String str) {
        return null;
    }

    public String getFontPath(String str) {
        return null;
    }
}
