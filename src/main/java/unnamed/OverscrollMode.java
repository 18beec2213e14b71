/*
 * Mode values NONE and FULL are created once in the static block, and each prints its label.
 * Equality is by identity, so a new instance labelled "NONE" is not NONE.
 */
package unnamed;

public final class OverscrollMode
{
    public static final OverscrollModeCompanion Companion;
    public static final OverscrollMode NONE;
    public static final OverscrollMode FULL;
    public final String label;

    static {
        Companion = new OverscrollModeCompanion(null);
        NONE = new OverscrollMode("NONE");
        FULL = new OverscrollMode("FULL");
    }

    public OverscrollMode(final String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
