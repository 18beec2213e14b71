/*
 * Iterable over the parts a Guava Splitter yields for one character sequence; no splitting happens
 * until iteration.
 */
package unnamed;

import com.google.common.base.Splitter;

import java.util.Iterator;

public final class SplitterIterable2 implements Iterable {
    public final CharSequence sequence;
    public final Splitter splitter;

    public SplitterIterable2(Splitter splitter, CharSequence charSequence) {
        this.splitter = splitter;
        this.sequence = charSequence;
    }

    @Override
    public Iterator<String> iterator() {
        CharSequence charSequence = this.sequence;
        Splitter current = this.splitter;
        // Each call asks the splitter's strategy for a new iterator, so the iterable can be walked
        // more than once.
        return current.strategy.iterator(current, charSequence);
    }

    @Override
    public String toString() {
        // Iterates over all parts to render them between brackets, joined with ", ".
        StringBuilder append = Joiner.on(", ").appendTo(new StringBuilder().append('['), (Iterable<?>) this);
        append.append(']');
        return append.toString();
    }
}
