/*
 * Builds text from map entries. Each entry is written as its key, this separator, then its value,
 * and entries are divided by converter.separator. Keys and values are turned into text by
 * converter.toString. Each join and appendTo overload converts its input to an iterator and ends
 * in the Appendable-and-Iterator appendTo. For example, {a=1, b=2} with separator "=" and
 * converter separator ", " gives "a=1, b=2".
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MapJoiner {
    /**
     * Turns keys and values into text, and its separator goes between entries.
     */
    public final Joiner converter;
    /**
     * Goes between a key and its value.
     */
    public final String separator;

    public MapJoiner(Joiner converter, String separator) {
        this.converter = converter;
        this.separator = Preconditions.checkNotNull(separator);
    }

    /**
     * Returns a new joiner with a changed converter and leaves this one unchanged.
     */
    public MapJoiner useForNull(String nullText) {
        return new MapJoiner(this.converter.useForNull(nullText), this.separator);
    }

    public String join(Map<?, ?> map) {
        return join(map.entrySet());
    }

    public String join(Iterable<? extends Map.Entry<?, ?>> iterable) {
        return join(iterable.iterator());
    }

    public String join(Iterator<? extends Map.Entry<?, ?>> parts) {
        return appendTo(new StringBuilder(), parts).toString();
    }

    public <A extends Appendable> A appendTo(A appendable, Map<?, ?> map) throws IOException {
        return appendTo(appendable, map.entrySet());
    }

    public StringBuilder appendTo(StringBuilder builder, Map<?, ?> map) {
        return appendTo(builder, map.entrySet());
    }

    public <A extends Appendable> A appendTo(A appendable, Iterable<? extends Map.Entry<?, ?>> iterable) throws IOException {
        return appendTo(appendable, iterable.iterator());
    }

    public StringBuilder appendTo(StringBuilder builder, Iterable<? extends Map.Entry<?, ?>> iterable) {
        return appendTo(builder, iterable.iterator());
    }

    /**
     * The catch is there only because the Appendable form declares IOException;
     * StringBuilder.append does not throw it.
     */
    public StringBuilder appendTo(StringBuilder builder, Iterator<? extends Map.Entry<?, ?>> entries) {
        try {
            appendTo((Appendable) builder, entries);
            return builder;
        } catch (IOException impossible) {
            ExternalModuleLoadingUtils.handleException(impossible);
            return null;
        }
    }

    public <A extends Appendable> A appendTo(A appendable, Iterator<? extends Map.Entry<?, ?>> parts) throws IOException {
        Preconditions.checkNotNull(appendable);
        // An empty iterator appends nothing and returns appendable as it was. The first entry is
        // written without a leading separator, and each later one is preceded by the converter's
        // separator.
        if (parts.hasNext()) {
            Map.Entry<?, ?> entry = parts.next();
            appendable.append(this.converter.toString(entry.getKey()));
            appendable.append(this.separator);
            appendable.append(this.converter.toString(entry.getValue()));
            while (parts.hasNext()) {
                appendable.append(this.converter.separator);
                Map.Entry<?, ?> e = parts.next();
                appendable.append(this.converter.toString(e.getKey()));
                appendable.append(this.separator);
                appendable.append(this.converter.toString(e.getValue()));
            }
        }
        return appendable;
    }
}
