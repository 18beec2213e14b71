/*
 * Getters return the three LineHeightStyleMode int constants Fixed, Minimum and Tight; the
 * constructor ignores its marker.
 */
package unnamed;

public final class LineHeightStyleModeCompanion {
    public LineHeightStyleModeCompanion(ConstructorMarker marker) {
    }

    public final int getFixed_lzQqcRY() {
        return LineHeightStyleMode.Fixed;
    }

    public final int getMinimum_lzQqcRY() {
        return LineHeightStyleMode.Minimum;
    }

    public final int getTight_lzQqcRY() {
        return LineHeightStyleMode.Tight;
    }
}
