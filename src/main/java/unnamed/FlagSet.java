/*
 * An immutable set of three booleans copied from an OffloadCapsBuilder, with equality based on
 * their values. DEFAULT holds whatever a fresh builder builds.
 */
package unnamed;

public final class FlagSet {
    public static final FlagSet DEFAULT = new OffloadCapsBuilder().build();

    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public FlagSet(OffloadCapsBuilder builder) {
        this.firstFlag = builder.formatSupported;
        this.secondFlag = builder.secondaryFlagOne;
        this.thirdFlag = builder.secondaryFlagTwo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact class must match, so a subclass instance never compares equal.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        FlagSet caps = (FlagSet) other;
        return firstFlag == caps.firstFlag &&
            secondFlag == caps.secondFlag &&
            thirdFlag == caps.thirdFlag;
    }

    @Override
    public final int hashCode() {
        // Packs the three flags into bits, with the first flag highest. For example, true, false,
        // true gives binary 101, which is 5, so each of the eight combinations hashes to a
        // distinct value from 0 to 7.
        int result = firstFlag ? 1 : 0;
        result = (result << 1) + (secondFlag ? 1 : 0);
        result = (result << 1) + (thirdFlag ? 1 : 0);
        return result;
    }
}
