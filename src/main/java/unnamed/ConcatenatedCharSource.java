/*
 * Character source that presents several sources as one stream, in iteration order. Size queries
 * walk every part, and each openStream call starts a new reader over a fresh iterator of the
 * stored iterable.
 */
package unnamed;

import com.google.common.base.Optional;

import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;

public final class ConcatenatedCharSource extends BaseCharSource {
    public final Iterable sources;

    public ConcatenatedCharSource(final Iterable iterable) {
        this.sources = Preconditions4.checkNotNull(iterable);
    }

    @Override
    public boolean isEmpty() {
        // Elements of the raw iterable must be BaseCharSource. An empty iterable counts as empty,
        // and the loop stops at the first part that is not empty.
        final Iterator<BaseCharSource> iterator = this.sources.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public long length() {
        final Iterator<BaseCharSource> iterator = this.sources.iterator();
        long n = 0L;
        while (iterator.hasNext()) {
            n += iterator.next().length();
        }
        return n;
    }

    @Override
    public Optional<Long> lengthIfKnown() {
        final Iterator<BaseCharSource> iterator = this.sources.iterator();
        // Returns absent as soon as any part's length is unknown; for example, parts of 3 and 5
        // give 8, while 3 and unknown give absent.
        long n = 0L;
        while (iterator.hasNext()) {
            final Optional<Long> lengthIfKnown = iterator.next().lengthIfKnown();
            if (!lengthIfKnown.isPresent()) {
                return Optional.absent();
            }
            n += lengthIfKnown.get();
        }
        return Optional.of(n);
    }

    @Override
    public Reader openStream() throws IOException {
        return new ConcatReader(this.sources.iterator());
    }

    @Override
    public String toString() {
        final String value = String.valueOf(sources);
        // 19 is the length of the fixed text, 18 for the prefix plus 1 for the closing
        // parenthesis, and serves as a size hint.
        return ParcelAndStringHelpers.concatStrings3(value.length() + 19, "CharSource.concat(", value, ")");
    }
}
