/*
 * Supplies Android typefaces for a font family: the constructor builds one base typeface from the
 * family's name, and each request derives a weighted, optionally italic variant of that base.
 */
package unnamed;

import android.graphics.Typeface;

public final class AndroidTypefaceFont implements FontProvider {
    public final FontFamilySource family;
    public final Typeface typeface;

    public AndroidTypefaceFont(FontFamilySource family) {
        this.family = family;
        // Style 0 is Typeface.NORMAL, so the cached base is the regular upright face.
        Typeface tfNormal = Typeface.create(family.getName(), 0);
        this.typeface = tfNormal;
    }

    @Override // unnamed.FontProvider
    public ComposeFontFamily getFontFamily() {
        return this.family;
    }

    @Override // unnamed.FontProvider
    public Typeface getNativeTypeface_PYhJU0U(TextFontWeight fontWeight, int fontStyle, int fontSynthesis) {
        // Italic is passed as a boolean test of fontStyle.
        return TypefaceFactory.INSTANCE.create(this.typeface, fontWeight.getWeight(), FontStyle2.equals_impl0(fontStyle, FontStyle2.Companion.getItalic___LCdwA()));
    }
}
