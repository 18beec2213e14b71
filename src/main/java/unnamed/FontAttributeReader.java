/*
 * Reads weight and italic flags from a FontSpec; the Object-typed overrides cast their argument to
 * FontSpec and forward to the typed methods.
 */
package unnamed;

public final class FontAttributeReader implements FontAttributeSource {
    public int getWeight(FontSpec font) {
        return font.getWeight();
    }

    public boolean isItalic(FontSpec font) {
        return font.isItalic();
    }

    @Override
    public int getWeight(Object font) {
        return getWeight((FontSpec) font);
    }

    @Override
    public boolean isItalic(Object font) {
        return isItalic((FontSpec) font);
    }
}
