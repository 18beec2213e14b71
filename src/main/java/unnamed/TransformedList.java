/*
 * Read-only list view that maps each position through the source's indexOfValue and then the
 * converter. Its size follows the source.
 */
package unnamed;

import java.util.AbstractList;

public final class TransformedList extends AbstractList {
    public final BufferedCursor source;
    public final IntConverter converter;

    public TransformedList(BufferedCursor bufferedCursor, IntConverter intConverter) {
        this.source = bufferedCursor;
        this.converter = intConverter;
    }

    @Override
    public final Object get(int i) {
        // The source must be an IntArrayList; any other BufferedCursor fails the cast.
        return this.converter.convert(((IntArrayList) this.source).indexOfValue(i));
    }

    @Override
    public final int size() {
        return ((IntArrayList) this.source).size();
    }
}
