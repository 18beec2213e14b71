/*
 * Abstract base that stores the AlignmentMerger given at construction and exposes it through
 * getMerger$ui.
 */
package unnamed;

public abstract class AlignmentLine {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 0;
    /**
     * Sentinel equal to Integer.MIN_VALUE, the smallest int value.
     */
    public static final int Unspecified = Integer.MIN_VALUE;
    public final AlignmentMerger merger;

    public AlignmentLine(AlignmentMerger merger, ConstructorMarker marker) {
        this.merger = merger;
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }
    }

    /**
     * The field is final, so this always returns the constructor's merger.
     */
    public final AlignmentMerger getMerger$ui() {
        return this.merger;
    }
}
