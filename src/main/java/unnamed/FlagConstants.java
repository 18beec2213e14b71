/*
 * Declares DEFAULT_FLAGS as zero, a flag value with no bits set.
 */
package unnamed;

public abstract class FlagConstants {
    public static final int DEFAULT_FLAGS = 0;
}
