package unnamed;

import java.io.Closeable;

/**
 * Counts how deeply calls are nested; {@link #enter()} steps in and {@link #close()} steps back out.
 */
public final class RecursionDepth implements Closeable {

    public int depth = 0;
 
    public static final ValueProvider depthHolder = new ValueProvider(5);

    /**
     * Returns the depth of the shared counter.
     */
    public static int currentDepth() {
        return ((RecursionDepth) depthHolder.get()).depth;
    }

    /**
     * Increments the shared counter.
     * @return the counter, or null when it overflowed
     */
    public static RecursionDepth enter() {
        // The same instance is returned on each call, so nesting only moves the one counter.
        RecursionDepth recursionDepth = (RecursionDepth) depthHolder.get();
        recursionDepth.depth++;
        // An int that wraps past its maximum lands on negative values, so reaching zero here means
        // a full wrap.
        if (recursionDepth.depth == 0) {
            Logger3.report("Overflow of RecursionDepth (possible error in core library)");
            return null;
        }
        return recursionDepth;
    }

    @Override
    public void close() {
        // Close never drives the depth below zero; an extra close is reported instead.
        if (this.depth > 0) {
            this.depth--;
        } else {
            Logger3.report("Mismatched calls to RecursionDepth (possible error in core library)");
        }
    }

    public int getDepth() {
        return this.depth;
    }
}
