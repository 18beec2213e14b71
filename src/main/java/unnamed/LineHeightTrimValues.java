/*
 * Instance getters that return the four int constants stored in static fields of LineHeightTrim.
 * The constructor ignores its marker argument and stores nothing.
 */
package unnamed;

public final class LineHeightTrimValues {
    public LineHeightTrimValues(ConstructorMarker marker) {
    }

    public final int getBoth_EVpEnUU() {
        return LineHeightTrim.d;
    }

    public final int getFirstLineTop_EVpEnUU() {
        return LineHeightTrim.b;
    }

    public final int getLastLineBottom_EVpEnUU() {
        return LineHeightTrim.c;
    }

    public final int getNone_EVpEnUU() {
        return LineHeightTrim.e;
    }
}
