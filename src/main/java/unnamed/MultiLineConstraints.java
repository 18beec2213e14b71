/*
 * Immutable line limits for multi-line text. They hold a minimum and a maximum line count, and any
 * pair that breaks 1 ≤ min ≤ max is reported. Equality, hash and toString use both counts.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MultiLineConstraints implements LineLimits {
    public static final int $stable = 0;
    public final int minHeightInLines;
    public final int maxHeightInLines;

    public MultiLineConstraints() {
        // Mask 3 sets both default bits, so this gives min 1 and max Integer.MAX_VALUE.
        this(0, 0, 3, null);
    }

    public /* synthetic */ MultiLineConstraints(int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask replaces i with 1, and bit 2 replaces i2 with Integer.MAX_VALUE. For
        // example, mask 2 with i = 2 gives (2, MAX_VALUE).
        this((i3 & 1) != 0 ? 1 : i, (i3 & 2) != 0 ? Integer.MAX_VALUE : i2);
    }

    public MultiLineConstraints(int i, int i2) {
        this.minHeightInLines = i;
        this.maxHeightInLines = i2;
        boolean z = false;
        // For example, (0, 5) and (3, 2) fail this check, while (2, 2) and (1, 3) pass.
        if (1 <= i && i <= i2) {
            z = true;
        }
        if (!z) {
            Preconditions.throwIllegalArgumentException(("Expected 1 ≤ minHeightInLines ≤ maxHeightInLines, were " + i) + ", " + i2);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so only another
        // MultiLineConstraints can be equal.
        if (obj == null || MultiLineConstraints.class != obj.getClass()) {
            return false;
        }
        MultiLineConstraints multiLineConstraints = (MultiLineConstraints) obj;
        if (this.minHeightInLines != multiLineConstraints.minHeightInLines) {
            return false;
        }
        return this.maxHeightInLines == multiLineConstraints.maxHeightInLines;
    }

    public final int getMaxHeightInLines() {
        return this.maxHeightInLines;
    }

    public final int getMinHeightInLines() {
        return this.minHeightInLines;
    }

    @Override
    public int hashCode() {
        // For example, (1, 3) hashes to 1 * 31 + 3 = 34.
        return (this.minHeightInLines * 31) + this.maxHeightInLines;
    }

    @Override
    public String toString() {
        return StringFormat.buildIntPairString(this.minHeightInLines, this.maxHeightInLines, "MultiLine(minHeightInLines=", ", maxHeightInLines=", ")");
    }
}
