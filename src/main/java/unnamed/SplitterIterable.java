/*
 * Adapts a split pattern into an iterator factory. Each call matches the pattern against the given
 * text and wraps that match state, with the owner, in a new SplitIterator, so each iterator is
 * independent of the others.
 */
package unnamed;

import java.util.Iterator;

public final class SplitterIterable implements IterableSplitter {
    public final SplitPattern splitter;

    public SplitterIterable(SplitPattern splitter) {
        this.splitter = splitter;
    }

    @Override
    public final Iterator splitIterator(com.google.android.gms.internal.ads.x owner, CharSequence charSequence) {
        return new SplitIterator(owner, charSequence, this.splitter.match(charSequence));
    }
}
