/*
 * Read-only iterator over the element descriptors of a SerialDescriptor, front to back.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ElementIterator implements Iterator, KMappedMarker {
    public final SerialDescriptor source;
    /**
     * Counts down from the element count read at construction; hasNext turns false at 0.
     */
    public int remaining;

    public ElementIterator(SerialDescriptor descriptor) {
        this.source = descriptor;
        this.remaining = descriptor.getElementsCount();
    }

    @Override
    public final boolean hasNext() {
        return this.remaining > 0;
    }

    @Override
    public final SerialDescriptor next() {
        SerialDescriptor descriptor = this.source;
        // The index is count minus remaining, e.g. 3 elements give indexes 0, 1, 2 as remaining
        // falls 3, 2, 1.
        int index = descriptor.getElementsCount() - this.remaining;
        this.remaining--;
        return descriptor.getElementDescriptor(index);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
