package unnamed;

/**
 * A split type that always prints as "NO_DIVIDER" and hashes by that fixed text, so all instances
 * share one hash code whatever their widths.
 */
public final class NoDividerSplitType extends androidx.window.embedding.c {

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "NO_DIVIDER";
    }

    public NoDividerSplitType(int minWidthDp, int minSmallestWidthDp) {
        super(minWidthDp, minSmallestWidthDp);
    }
}
