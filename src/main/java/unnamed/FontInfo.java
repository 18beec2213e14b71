/*
 * Holds a font's family, name and style strings, fixed at construction, plus a mutable Typeface.
 */
package unnamed;

import android.graphics.Typeface;

public class FontInfo {

    public final String family;
    public final String fontName;
    public final String style;
    /**
     * This is the only field that can change after construction; getTypeface returns null until
     * setTypeface assigns a value.
     */
    public Typeface typeface;


    public FontInfo(String family, String fontName, String style, float weight) {
        this.family = family;
        this.fontName = fontName;
        this.style = style;
    }

    public String getFamily() {
        return this.family;
    }

    public String getName() {
        return this.fontName;
    }

    public String getStyle() {
        return this.style;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
