/*
 * Holds a mutable slot location that a SlotWriter or an AnchorIndexer turns into an index through
 * its anchorIndex method. A location of Integer.MIN_VALUE marks the anchor as invalid.
 */
package unnamed;

import androidx.compose.runtime.SlotWriter;

public final class Anchor implements CompositionAnchor {
    public static final int $stable = 8;
    /**
     * Stays public and mutable, so it can be moved through setLocation$runtime or set directly;
     * getValid compares it against Integer.MIN_VALUE.
     */
    public int location;

    public Anchor(int location) {
        this.location = location;
    }

    public final int getLocation$runtime() {
        return this.location;
    }

    @Override
    public boolean getValid() {
        return this.location != Integer.MIN_VALUE;
    }

    public final void setLocation$runtime(int location) {
        this.location = location;
    }

    public final int toIndexFor(SlotWriter composeNodeScope) {
        return composeNodeScope.anchorIndex(this);
    }

    @Override
    public String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }

    public final int toIndexFor(AnchorIndexer anchorIndexer) {
        return anchorIndexer.anchorIndex(this);
    }
}
