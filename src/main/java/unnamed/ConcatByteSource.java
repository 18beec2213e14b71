/*
 * Presents several Guava ByteSources as one source whose bytes follow the iteration order of the
 * stored Iterable. Each method asks that Iterable for a fresh iterator, so results reflect its
 * contents at call time. isEmpty stops at the first non-empty source, while size and sizeIfKnown
 * add up the parts and cap the total at Long.MAX_VALUE.
 */
package unnamed;

import com.google.common.base.Optional;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import com.google.common.io.ByteSource;

public final class ConcatByteSource extends ByteSource {
    public final Iterable<? extends ByteSource> sources;

    @Override
    public boolean isEmpty() throws IOException {
        Iterator iterator = this.sources.iterator();

        ByteSource source;
        // The loop returns false at the first source whose isEmpty is false; with no sources at
        // all it returns true.
        do {
            if(!iterator.hasNext()) {
                return true;
            }

            source = (ByteSource)iterator.next();
        } while(source.isEmpty());

        return false;
    }

    @Override
    public InputStream openStream() throws IOException {
        // A new iterator is handed over on every call, so each opened stream starts again from the
        // first source.
        return new ConcatenatedInputStream(this.sources.iterator());
    }

    @Override
    public long size() throws IOException {
        long result = 0L;

        for(Iterator iterator = this.sources.iterator(); iterator.hasNext(); ) {
            ByteSource source = (ByteSource)iterator.next();
            // An IOException from any part's size propagates, and no total is returned.
            result += source.size();
            // Saturate instead of overflowing.
            if(result < 0L) {
                // Sizes are non-negative, so the sum only turns negative by overflow; for example,
                // Long.MAX_VALUE plus 1 wraps to Long.MIN_VALUE and is reported as Long.MAX_VALUE.
                return Long.MAX_VALUE;
            }
        }

        return result;
    }

    @Override
    public Optional<Long> sizeIfKnown() {
        // A non-Collection Iterable reports an unknown size without being iterated at all.
        if(!(this.sources instanceof Collection)) {
            return Optional.absent();
        }
        else {
            long result = 0L;

            for(Iterator iterator = this.sources.iterator(); iterator.hasNext(); ) {
                ByteSource source = (ByteSource)iterator.next();
                Optional<Long> sizeIfKnown = source.sizeIfKnown();
                // A single part of unknown size makes the whole total unknown.
                if(!sizeIfKnown.isPresent()) {
                    return Optional.absent();
                }

                result += ((Long)sizeIfKnown.get()).longValue();
                // Saturate instead of overflowing.
                if(result < 0L) {
                    return Optional.of(Long.valueOf(Long.MAX_VALUE));
                }
            }

            return Optional.of(Long.valueOf(result));
        }
    }

    @Override
    public String toString() {
        return "ByteSource.concat(" + this.sources + ")";
    }

    public ConcatByteSource(Iterable<? extends ByteSource> sources) {
        this.sources = Preconditions.checkNotNull(sources);
    }
}
