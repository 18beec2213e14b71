/*
 * Lets a TextBoundaries object serve as an Android SegmentFinder. Each of the four boundary
 * queries passes the offset unchanged to the delegate and returns its answer, so all segment rules
 * live in the delegate.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final TextBoundaries delegate;

    public SegmentFinderAdapter(TextBoundaries delegate) {
        this.delegate = delegate;
    }

    public int nextEndBoundary(int offset) {
        return this.delegate.nextEndBoundary(offset);
    }

    public int nextStartBoundary(int offset) {
        return this.delegate.nextStartBoundary(offset);
    }

    public int previousEndBoundary(int offset) {
        return this.delegate.previousEndBoundary(offset);
    }

    public int previousStartBoundary(int offset) {
        return this.delegate.previousStartBoundary(offset);
    }
}
