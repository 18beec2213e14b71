/*
 * Writes a non-null object through a value accessor as its converted string form, passing along
 * whether it is written as a key. Null values are skipped and nothing is written.
 */
package unnamed;

public final class ConvertedStringWriter extends ByteUtils2 {
    public final ValueConverter2 converter;
    public final boolean asKey;

    public ConvertedStringWriter(ValueConverter2 valueConverter, boolean asKey) {
        this.converter = valueConverter;
        this.asKey = asKey;
    }

    @Override
    public final void setValue(ValueAccessor valueAccessor, Object obj) {
        if (obj == null) {
            return;
        }
        // The cast requires the converter to return a String; any other result throws
        // ClassCastException.
        valueAccessor.write((String) this.converter.convert(obj), null, this.asKey);
    }
}
