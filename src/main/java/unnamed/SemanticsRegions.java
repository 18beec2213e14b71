/*
 * Each call returns a new SemanticsRegionImpl, typed as SemanticsRegion.
 */
package unnamed;

public abstract class SemanticsRegions {
    public static final SemanticsRegion SemanticsRegion() {
        return new SemanticsRegionImpl();
    }
}
