package unnamed;

public abstract class RecomposeUtils {
    // Bitwise remap of the three-bit groups in the changed flags.
    public static final int updateChangedFlags(int flags) {
        int low = 0x12492492 & flags;
        int high = 0x24924924 & flags;
        return flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high;
    }
}
